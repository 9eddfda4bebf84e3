/*
 * Closes the search screen by finishing its host activity, with no state saved or sent back first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchCloseListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchCloseListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
