/*
 * When the user is logged in, starts RestaurantOnePayActivity with the current shop's id as
 * shopId. Otherwise it shows the panel from getMapPanel, which ReservationSigninListener hides
 * before opening sign-in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.restaurant.RestaurantOnePayActivity;

public final class ReservationPayListener

implements View.OnClickListener {

	public ReservationPayListener(ReservationViewActivity_x activity_x) {

		activity = activity_x;

	}



	@Override
	public final void onClick(View view)

	{

		if (activity.mApp.isLogged())

		{



			Intent intent = new Intent();

			intent.setClass(activity.mActivity, RestaurantOnePayActivity.class);

			intent.putExtra("shopId", ReservationViewActivity_x.getResInfo(activity).id);

			activity.mActivity.startActivity(intent);

		}



		else

		{

			// No screen is opened on this path; the user has to act on the panel that is now
			// shown.
			ReservationViewActivity_x.getMapPanel(activity).setVisibility(View.VISIBLE);



		}



	}



	final com.landarex.app.restaurant.ReservationViewActivity_x activity;

}
