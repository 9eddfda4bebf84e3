/*
 * Receives the passengers chosen in the international list and stores them on the request page.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.type.FlightsPerson;

import java.util.ArrayList;

/**
 * 收到国际乘机人列表选好的乘机人（flights.in.person）
 */
public final class FlightsInPersonReceiver extends BroadcastReceiver {
	final FlightsInGoWriteActivity activity;

	public FlightsInPersonReceiver(FlightsInGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ArrayList<FlightsPerson> persons = (ArrayList<FlightsPerson>) intent.getSerializableExtra("fl");
		// A broadcast without the fl extra is ignored, so the current passengers are kept.
		if (persons != null) {
			FlightsInGoWriteActivity.setPersons(activity, persons);
		}
	}
}
