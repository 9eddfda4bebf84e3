/*
 * Shows the first trip tab and sets the go-trip flag. It then restores the cities and codes last
 * submitted in this mode from the fly1_* preferences, or fills in fixed defaults when none were
 * saved. FlightsSearchSubmitListener writes these keys when this mode is submitted.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchOneWayTabListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchOneWayTabListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FlightsSearchActivity.getGoTab(activity).setSelected(true);
        FlightsSearchActivity.getBackTab(activity).setSelected(false);
        FlightsSearchActivity.setGoTrip(activity, true);
        // Only fly1_code1 decides whether saved values exist; each other key is then applied only
        // if present, so a missing key leaves that field as it was.
        if(activity.mApp.getPreference("fly1_code1")!=null){
        	if(activity.mApp.getPreference("fly1_code1")!=null) {
        		FlightsSearchActivity.setCode1(activity, activity.mApp.getPreference("fly1_code1"));
        	}
        	if(activity.mApp.getPreference("fly1_code2")!=null) {
        		FlightsSearchActivity.setCode2(activity, activity.mApp.getPreference("fly1_code2"));
        	}
        	if(activity.mApp.getPreference("fly1_adr1")!=null) {
        		FlightsSearchActivity.getGoCityView(activity).setText(activity.mApp.getPreference("fly1_adr1"));
        	}
        	if(activity.mApp.getPreference("fly1_adr2")!=null) {
        		FlightsSearchActivity.getBackCityView(activity).setText(activity.mApp.getPreference("fly1_adr2"));
        	}
        } else {
        	// These are the defaults used when nothing has been submitted in this mode: two fixed
        	// city names with codes BJS and SHB.
        	FlightsSearchActivity.getGoCityView(activity).setText("北京");
            FlightsSearchActivity.getBackCityView(activity).setText("上海");
            FlightsSearchActivity.setCode1(activity, "BJS");
            FlightsSearchActivity.setCode2(activity, "SHB");
        }
        // The go layout is shown here; the round-trip tab listener hides it.
        FlightsSearchActivity.getGoLayout(activity).setVisibility(View.VISIBLE);
	}
}
