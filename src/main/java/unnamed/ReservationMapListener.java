/*
 * Opens MapNavActivity for the current shop, passing as intent extras the shop's latitude,
 * longitude and name from getResInfo, plus a fixed title and type_adr set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.map.MapNavActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class ReservationMapListener

implements View.OnClickListener {

	public ReservationMapListener(ReservationViewActivity_x activity_x) {

		activity = activity_x;

	}



	@Override
	public final void onClick(View view)

	{


		Intent intent = new Intent(activity.mContext,

				com.landarex.app.map.MapNavActivity.class);

		intent.putExtra("type_adr", 1);

		intent.putExtra("intent.extra.map.title", "\u5546\u5BB6\u5730\u5740");

		// getResInfo is read three times; a null result throws NullPointerException before the map
		// screen starts.
		intent.putExtra("intent.extra.map.lat", ReservationViewActivity_x.getResInfo(activity).lat);

		intent.putExtra("intent.extra.map.lng", ReservationViewActivity_x.getResInfo(activity).lng);

		intent.putExtra("intent.extra.map.marker.tip", ReservationViewActivity_x.getResInfo(activity).name);

		activity.startActivity(intent);

	}



	final com.landarex.app.restaurant.ReservationViewActivity_x activity;

}
