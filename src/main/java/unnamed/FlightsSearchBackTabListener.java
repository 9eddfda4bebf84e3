/*
 * Puts the search form in round-trip mode: the one-way tab and label are deselected, the
 * round-trip tab and label are selected, and the return-date block is shown.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchBackTabListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchBackTabListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FlightsSearchActivity.getOneWayTabView(activity).setSelected(false);
        FlightsSearchActivity.getOneWayTabLabel(activity).setSelected(false);
        FlightsSearchActivity.getRoundTripTabView(activity).setSelected(true);
        FlightsSearchActivity.getRoundTripTabLabel(activity).setSelected(true);
        FlightsSearchActivity.getBackLayout(activity).setVisibility(View.VISIBLE);
        // FlightsSearchSubmitListener reads this flag to decide whether return-leg data is stored
        // and sent.
        FlightsSearchActivity.setRoundTrip(activity, true);
	}
}
