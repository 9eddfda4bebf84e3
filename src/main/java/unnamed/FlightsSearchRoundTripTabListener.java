/*
 * Shows the second trip tab and clears the go-trip flag. It then restores the cities and in-codes
 * last submitted in this mode from the fly2_* preferences, or fills in fixed defaults when none
 * were saved. The go layout is hidden in this mode.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchRoundTripTabListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchRoundTripTabListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FlightsSearchActivity.getGoTab(activity).setSelected(false);
        FlightsSearchActivity.getBackTab(activity).setSelected(true);
        FlightsSearchActivity.setGoTrip(activity, false);
        // Only fly2_code1 decides whether saved values exist; each other key is then applied only
        // if present, so a missing key leaves that field as it was.
        if(activity.mApp.getPreference("fly2_code1")!=null){
        	if(activity.mApp.getPreference("fly2_code1")!=null) {
        		FlightsSearchActivity.setInCode1(activity, activity.mApp.getPreference("fly2_code1"));
        	}
        	if(activity.mApp.getPreference("fly2_code2")!=null) {
        		FlightsSearchActivity.setInCode2(activity, activity.mApp.getPreference("fly2_code2"));
        	}
        	if(activity.mApp.getPreference("fly2_adr1")!=null) {
        		FlightsSearchActivity.getGoCityView(activity).setText(activity.mApp.getPreference("fly2_adr1"));
        	}
        	if(activity.mApp.getPreference("fly2_adr2")!=null) {
        		FlightsSearchActivity.getBackCityView(activity).setText(activity.mApp.getPreference("fly2_adr2"));
        	}
        } else {
        	// These are the defaults used when nothing has been submitted in this mode: two fixed
        	// city names with in-codes BJS and HKG.
        	FlightsSearchActivity.getGoCityView(activity).setText("北京");
            FlightsSearchActivity.getBackCityView(activity).setText("香港");
            FlightsSearchActivity.setInCode1(activity, "BJS");
            FlightsSearchActivity.setInCode2(activity, "HKG");
        }
        // The go layout is hidden here and shown again by the one-way tab listener.
        FlightsSearchActivity.getGoLayout(activity).setVisibility(View.GONE);
	}
}
