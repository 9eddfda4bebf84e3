/*
 * Forwards the tap to a new PassengerAddClickListener for the same activity, so this button and
 * the passenger field act alike.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * “添加乘机人”按钮：与乘机人一栏相同，打开常用乘客列表
 */
public final class AddPassengerClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public AddPassengerClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new PassengerAddClickListener(activity).onClick(v);
	}
}
