/*
 * Confirms the choice: broadcasts the whole person list, selected or not, under action
 * "flights.in.person", then finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsInPersonListActivity;

public final class InPersonSelectConfirmListener implements View.OnClickListener
{
	final FlightsInPersonListActivity activity;

	public InPersonSelectConfirmListener(FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent().setAction("flights.in.person");
		// setPackage limits delivery to receivers in this app's own package.
		intent.setPackage(activity.getApplicationContext().getPackageName());
		intent.putExtra("fl", FlightsInPersonListActivity.getPersons(activity));
		activity.getApplicationContext().sendBroadcast(intent);
        activity.mActivity.finish();
	}
}
