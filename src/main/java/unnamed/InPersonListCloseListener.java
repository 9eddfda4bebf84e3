/*
 * Closes the passenger list by finishing its host activity without broadcasting the persons.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsInPersonListActivity;

public final class InPersonListCloseListener implements View.OnClickListener
{
	final FlightsInPersonListActivity activity;

	public InPersonListCloseListener(FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
