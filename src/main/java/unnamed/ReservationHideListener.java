/*
 * Hides the panel returned by getMapPanel on the reservation screen; ReservationPayListener and
 * ReservationShareListener show that same panel when the user is not logged in.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class ReservationHideListener

implements View.OnClickListener {

	public ReservationHideListener(ReservationViewActivity_x activity_x) {

		activity = activity_x;

	}



	@Override
	public final void onClick(View view) {

		// The panel also stops taking layout space.
		ReservationViewActivity_x.getMapPanel(activity).setVisibility(View.GONE);

	}



	final com.landarex.app.restaurant.ReservationViewActivity_x activity;

}
