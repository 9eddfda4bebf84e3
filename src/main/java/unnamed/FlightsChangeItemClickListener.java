/*
 * Opens the detail screen of one flight; each list row gets its own listener that holds that row's
 * flight.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.flights.flights_c_info;
import com.landarex.app.type.flights_c;

/**
 * 打开一个航班的动态
 */
public final class FlightsChangeItemClickListener implements View.OnClickListener {
	final FlightsChangeActivity activity;
	private final flights_c flight;

	public FlightsChangeItemClickListener(FlightsChangeActivity activity, flights_c flight) {
		this.activity = activity;
		this.flight = flight;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mActivity, flights_c_info.class);
		// The flight goes to the detail screen as the "info" extra.
		intent.putExtra("info", flight);
		activity.startActivity(intent);
	}
}
