/*
 * Parses the passenger list reply with Gson, rebuilds the activity's person list from its items
 * and hands the list to setCertification. Each loaded person gets a fixed type label and starts
 * unselected. On failure it shows any non-empty error and hides the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.type.InPerson;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class InPersonListCallBack extends CallBack
{
	final FlightsInPersonListActivity activity;

	public InPersonListCallBack(FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
    	InPerson info;
		try {
			info = gson.fromJson(result, InPerson.class);

			if(info != null) {
				// The list is cleared before adding, so a reload replaces the old entries instead
				// of appending; a null parse result leaves the old list untouched.
				FlightsInPersonListActivity.getPersons(activity).clear();

				ArrayList<InPerson.inpersonType> items = info.items;

				for(int i=0; i<items.size(); i++) {
					// The last argument, 0, is the select flag that PersonSelectToggleListener
					// flips, so every reloaded person starts unselected.
					FlightsInPersonListActivity.getPersons(activity).add(new FlightsPerson(items.get(i).id, items.get(i).name, "成人", items.get(i).gender, items.get(i).birth, items.get(i).country, items.get(i).type, items.get(i).start_adr, items.get(i).valid_time, items.get(i).card_no, 0));
				}

				activity.setCertification(FlightsInPersonListActivity.getPersons(activity));
			}

			((FLActivity) activity.mActivity).dismissLoadingLayout();
		}
		catch(JsonSyntaxException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);

		// A null or empty error shows no message, but the loading layout is hidden in both cases.
		if(error != null && error.length() > 0) {
			activity.showMessage(error);
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
