/*
 * Click handler that closes the screen by finishing the activity held by the given flights_c_info
 * instance.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.flights_c_info;

public final class FlightsCInfoCloseListener implements View.OnClickListener {
	final flights_c_info cInfoActivity;

	public FlightsCInfoCloseListener(flights_c_info flights_c_info1) {
		this.cInfoActivity = flights_c_info1;
	}

	@Override
	public final void onClick(View view) {
		this.cInfoActivity.mActivity.finish();
	}
}
