/*
 * Click handler that closes the seat-selection screen by finishing the activity held by
 * FlightsSelectSeatActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSelectSeatActivity;

public final class FlightsSeatCloseListener implements View.OnClickListener {
	final FlightsSelectSeatActivity seatActivity;

	public FlightsSeatCloseListener(
			FlightsSelectSeatActivity flightsSelectSeatActivity) {
		this.seatActivity = flightsSelectSeatActivity;
	}

	@Override
	public final void onClick(View view) {
		this.seatActivity.mActivity.finish();
	}
}
