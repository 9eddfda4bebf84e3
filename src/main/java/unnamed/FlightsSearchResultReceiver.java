/*
 * Writes picked dates and cities from broadcasts into the search screen, branching on the intent
 * action. Date actions update the go or the back side's view, date and weekday. City actions
 * update the shown city name and one code: code1 or code2 for city actions, inCode1 or inCode2 for
 * incity actions. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchResultReceiver extends BroadcastReceiver {
	final FlightsSearchActivity activity;

	public FlightsSearchResultReceiver(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The date comes as separate year, month and day extras joined by plain concatenation; for
		// year Y, month M, day D and weekday W the view shows "Y-M-D W", while the stored date is
		// "Y-M-D" without the weekday.
		if(intent.getAction().equals("to.setgotime")) {
			FlightsSearchActivity.getGoDateView(activity).setText(intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day")+" "+intent.getStringExtra("dayweek"));
			FlightsSearchActivity.setGoDate(activity, intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day"));
			FlightsSearchActivity.setGoWeek(activity, intent.getStringExtra("dayweek"));
		}
		else if(intent.getAction().equals("to.setbacktime")) {
			FlightsSearchActivity.getBackDateView(activity).setText(intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day")+" "+intent.getStringExtra("dayweek"));
			FlightsSearchActivity.setBackDate(activity, intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day"));
			FlightsSearchActivity.setBackWeek(activity, intent.getStringExtra("dayweek"));
		}
		else if(intent.getAction().equals("view.select.city.go")) {
			FlightsSearchActivity.getGoCityView(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setCode1(activity, intent.getStringExtra("code"));
		}
		else if(intent.getAction().equals("view.select.city.back")) {
			FlightsSearchActivity.getBackCityView(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setCode2(activity, intent.getStringExtra("code"));
		}
		else if(intent.getAction().equals("view.select.incity.go")) {
			FlightsSearchActivity.getGoCityView(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setInCode1(activity, intent.getStringExtra("code"));
			String log = "code2:" + FlightsSearchActivity.getCode2(activity);
		}
		else if(intent.getAction().equals("view.select.incity.back")) {
			FlightsSearchActivity.getBackCityView(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setInCode2(activity, intent.getStringExtra("code"));
			String log = "code2:" + FlightsSearchActivity.getCode2(activity);
		}
	}
}
