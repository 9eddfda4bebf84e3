/*
 * Flips the checked flag kept on the write activity and changes the check view's switch image to
 * match on each click.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.flights.FlightsInGoWriteActivity;

public final class FlightsInGoWriteToggleListener implements View.OnClickListener {
	final FlightsInGoWriteActivity activity;

	public FlightsInGoWriteToggleListener(final FlightsInGoWriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The flag is read before it is written, so every click inverts it: switch_c is shown for
		// unchecked and switch_o for checked.
		if(FlightsInGoWriteActivity.isChecked(activity)) {
			FlightsInGoWriteActivity.setChecked(activity, false);
			FlightsInGoWriteActivity.getCheckView(activity).setBackgroundResource(R.drawable.switch_c);
        } else {
        	FlightsInGoWriteActivity.setChecked(activity, true);
        	FlightsInGoWriteActivity.getCheckView(activity).setBackgroundResource(R.drawable.switch_o);
        }
	}

}
