/*
 * Hides the cabin layout when it is tapped. Nothing else changes, so no passenger is removed.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * 点删除确认框外的遮罩：关闭确认框，不删除
 */
public final class CabinClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public CabinClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FlightsGoWriteActivity.getCabinLayout(activity).setVisibility(View.GONE);
	}
}
