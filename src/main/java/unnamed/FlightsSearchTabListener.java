/*
 * Returns the form to one-way: the one-way tab and label are selected, the round-trip tab and
 * label are deselected, and the return-date block is hidden.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchTabListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchTabListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FlightsSearchActivity.getOneWayTabView(activity).setSelected(true);
        FlightsSearchActivity.getOneWayTabLabel(activity).setSelected(true);
        FlightsSearchActivity.getRoundTripTabView(activity).setSelected(false);
        FlightsSearchActivity.getRoundTripTabLabel(activity).setSelected(false);
        FlightsSearchActivity.getBackLayout(activity).setVisibility(View.GONE);
        // Clearing the flag makes the submit listener skip storing the return leg.
        FlightsSearchActivity.setRoundTrip(activity, false);
	}
}
