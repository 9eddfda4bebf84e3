/*
 * Click handler that closes the city-selection screen by finishing the activity held by
 * FlightsSelectCityActivity, without sending any result or broadcast.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSelectCityActivity;

public final class FlightsCityCloseListener implements View.OnClickListener {
	final FlightsSelectCityActivity cityActivity;

	public FlightsCityCloseListener(
			FlightsSelectCityActivity flightsSelectCityActivity) {
		this.cityActivity = flightsSelectCityActivity;
	}

	@Override
	public final void onClick(View view) {
		this.cityActivity.mActivity.finish();
	}
}
