/*
 * Each passenger row gets its own listener holding that row's index. A tap stores the index in the
 * activity and shows the cabin layout, where RemovePassengerClickListener later reads the index.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * 点一位乘机人：记下是第几位，弹出删除确认
 */
public final class PassengerRemoveClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;
	private final int index;

	public PassengerRemoveClickListener(FlightsGoWriteActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		FlightsGoWriteActivity.setPersonIndex(activity, index);
		FlightsGoWriteActivity.getCabinLayout(activity).setVisibility(View.VISIBLE);
	}
}
