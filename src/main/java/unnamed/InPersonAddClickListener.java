/*
 * Opens the add-person screen above the passenger list without finishing the list, so going back
 * returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsAddPersonActivity;
import com.landarex.app.flights.FlightsInPersonListActivity;

public final class InPersonAddClickListener implements View.OnClickListener
{
	final FlightsInPersonListActivity activity;

	public InPersonAddClickListener(FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent();

        i.setClass(activity.mActivity,FlightsAddPersonActivity.class);
        activity.mActivity.startActivity(i);
	}
}
