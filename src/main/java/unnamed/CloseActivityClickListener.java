/*
 * Click listener that finishes the host activity (mActivity) of a HotelReservationActivity
 * whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelReservationActivity;

public final class CloseActivityClickListener
		implements android.view.View.OnClickListener {
	public CloseActivityClickListener(HotelReservationActivity hotelreservationactivity) {
		activity = hotelreservationactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}

	final HotelReservationActivity activity;
}
