/*
 * On an "in.person.add" broadcast, shows the loading layout and requests the passenger list again
 * through the list callback, which rebuilds the list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.widget.FLActivity;

public final class InPersonAddReceiver extends BroadcastReceiver {
	final FlightsInPersonListActivity activity;

	public InPersonAddReceiver(final FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other actions are ignored, and no data is read from the intent.
		if(intent.getAction().equals("in.person.add")) {
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
			Api api = new Api(activity.listCallback, activity.mApp);
	    	api.internationalViatorList();
        }
	}
}
