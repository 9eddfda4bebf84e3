/*
 * Opens the booking screen for a tapped hotel. It passes the hotel's id, the list's type and the
 * raw X and Y strings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelReservationActivity;
import com.landarex.app.list.HotelList;
import com.landarex.app.type.Hodels;

/**
 * 打开酒店详情；type 2（附近）按附近页保存的日期查房
 */
public final class HotelListItemClickListener implements View.OnClickListener {
	final HotelList list;
	private final Hodels hotel;

	public HotelListItemClickListener(HotelList list, Hodels hotel) {
		this.list = list;
		this.hotel = hotel;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(list.mActivity, HotelReservationActivity.class);
		intent.putExtra("id", hotel.ID);
		// The list's type goes with each hotel, so the next screen can tell which list it came
		// from.
		intent.putExtra("type", HotelList.getType(list));
		// The coordinates travel as the response's unparsed strings.
		intent.putExtra("x", hotel.X);
		intent.putExtra("y", hotel.Y);
		list.mActivity.startActivity(intent);
	}
}
