/*
 * Bottom submit button; it builds a new NextClickListener on each tap and runs its onClick, so
 * both buttons act alike.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;

/**
 * 底栏的提交：与“下一步”相同
 */
public final class FlightsSubmitClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public FlightsSubmitClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new NextClickListener(activity).onClick(v);
	}
}
