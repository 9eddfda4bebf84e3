/*
 * Submits the search. It first saves the shown cities and the current mode's codes under that
 * mode's preference keys (fly1_* for go-trip, fly2_* otherwise), and the tab listeners restore
 * them from there. It then starts the next screen with cities, codes and dates as extras:
 * FlightsGoListActivity for go-trip, FlightsInGoWriteActivity for the other mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsGoListActivity;
import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchSubmitListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchSubmitListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The go-trip branch uses code1/code2 and the else branch uses inCode1/inCode2, matching
		// the pair the tab and receiver code write for each mode.
		if(FlightsSearchActivity.isGoTrip(activity)) {
			activity.mApp.setPreference("fly1_code1", FlightsSearchActivity.getCode1(activity));
        	activity.mApp.setPreference("fly1_code2", FlightsSearchActivity.getCode2(activity));
        	activity.mApp.setPreference("fly1_adr1", FlightsSearchActivity.getGoCityView(activity).getText().toString());
            activity.mApp.setPreference("fly1_adr2", FlightsSearchActivity.getBackCityView(activity).getText().toString());

            Intent intent = new Intent();
            intent.setClass(activity.mActivity, FlightsGoListActivity.class);

        	intent.putExtra("adr1", FlightsSearchActivity.getGoCityView(activity).getText().toString());
        	intent.putExtra("adr2", FlightsSearchActivity.getBackCityView(activity).getText().toString());
        	intent.putExtra("code1", FlightsSearchActivity.getCode1(activity));
        	intent.putExtra("code2", FlightsSearchActivity.getCode2(activity));
        	// Only the outbound date travels as an extra here; the return leg goes to the
        	// activity's prefs store instead.
        	intent.putExtra("fromtime", FlightsSearchActivity.getFromTime(activity));
        	intent.putExtra("fromweek", FlightsSearchActivity.getFromWeek(activity));

        	// When round trip is on, six separate synchronous commits store the return leg and the
        	// "back" extra is set to 1. For go city A with code X and back city B with code Y,
        	// they store adr1=B, code1=Y, adr2=A, code2=X.
        	if(FlightsSearchActivity.isRoundTrip(activity)) {
        		// the return leg is stored with origin and destination swapped
        		FlightsSearchActivity.getPrefs(activity).edit().putString("totime", FlightsSearchActivity.getToTime(activity)).commit();
            	FlightsSearchActivity.getPrefs(activity).edit().putString("toweek", FlightsSearchActivity.getToWeek(activity)).commit();
                FlightsSearchActivity.getPrefs(activity).edit().putString("adr1", FlightsSearchActivity.getBackCityView(activity).getText().toString()).commit();
                FlightsSearchActivity.getPrefs(activity).edit().putString("adr2", FlightsSearchActivity.getGoCityView(activity).getText().toString()).commit();
                FlightsSearchActivity.getPrefs(activity).edit().putString("code1", FlightsSearchActivity.getCode2(activity)).commit();
                FlightsSearchActivity.getPrefs(activity).edit().putString("code2", FlightsSearchActivity.getCode1(activity)).commit();

                intent.putExtra("back", 1);
        	}

        	activity.mActivity.startActivity(intent);
		} else {
			// This branch saves the in-codes, so the fly2_* keys never hold code1/code2.
			activity.mApp.setPreference("fly2_code1", FlightsSearchActivity.getInCode1(activity));
        	activity.mApp.setPreference("fly2_code2", FlightsSearchActivity.getInCode2(activity));
        	activity.mApp.setPreference("fly2_adr1", FlightsSearchActivity.getGoCityView(activity).getText().toString());
            activity.mApp.setPreference("fly2_adr2", FlightsSearchActivity.getBackCityView(activity).getText().toString());

            Intent intent = new Intent();
            intent.setClass(activity.mActivity, FlightsInGoWriteActivity.class);

        	intent.putExtra("adr1", FlightsSearchActivity.getGoCityView(activity).getText().toString());
        	intent.putExtra("adr2", FlightsSearchActivity.getBackCityView(activity).getText().toString());
        	intent.putExtra("code1", FlightsSearchActivity.getInCode1(activity));
        	intent.putExtra("code2", FlightsSearchActivity.getInCode2(activity));

					// isShow carries the round-trip flag as a boolean, and both dates are sent in
					// this mode whether or not it is set.
					intent.putExtra("isShow", FlightsSearchActivity.isRoundTrip(activity));

        	intent.putExtra("fromtime", FlightsSearchActivity.getFromTime(activity));
        	intent.putExtra("fromweek", FlightsSearchActivity.getFromWeek(activity));
        	intent.putExtra("totime", FlightsSearchActivity.getToTime(activity));
        	intent.putExtra("toweek", FlightsSearchActivity.getToWeek(activity));

            activity.mActivity.startActivity(intent);
		}
	}
}
