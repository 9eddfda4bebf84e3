/*
 * Shows an alert that names the cabin and its code, followed by a fixed note that refund, change
 * and endorsement follow the airline's rules.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * 退改签说明：所订舱位的说明
 */
public final class CabinButtonClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public CabinButtonClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showAlert(FlightsGoWriteActivity.getCabinName(activity) + "（" + FlightsGoWriteActivity.getCabin(activity)
				+ "舱）：退票、改期、签转以航空公司规定为准");
	}
}
