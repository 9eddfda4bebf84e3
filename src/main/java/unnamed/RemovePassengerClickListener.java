/*
 * Removes the passenger whose index PassengerRemoveClickListener stored, updates the count, the
 * passengers shown and the total, then always hides the cabin layout.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * 删除确认：去掉选中的乘机人，更新总价
 */
public final class RemovePassengerClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public RemovePassengerClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int index = FlightsGoWriteActivity.getPersonIndex(activity);
		// An index past the end of the list, or no list at all, skips the removal, but the layout
		// is still hidden.
		if (FlightsGoWriteActivity.getPersons(activity) != null && index < FlightsGoWriteActivity.getPersons(activity).size()) {
			FlightsGoWriteActivity.getPersons(activity).remove(index);
			FlightsGoWriteActivity.setPersonCount(activity, FlightsGoWriteActivity.getPersons(activity).size());
			activity.setCertification(FlightsGoWriteActivity.getPersons(activity));
			CabinCallBack.showTotal(activity);
		}
		FlightsGoWriteActivity.getCabinLayout(activity).setVisibility(View.GONE);
	}
}
