/*
 * Receives the located-city broadcast for the city picker, stores the city id and name on the
 * SelectCity instance, and enables and labels the location row.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.user.SelectCity;

public final class CityLocationReceiver extends BroadcastReceiver {
	final SelectCity city;
	public CityLocationReceiver(SelectCity city) {
		this.city = city;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if(action.equals("loc.lat")){
			SelectCity.getLocationLayout(city).setEnabled(true);
			// A missing id extra falls back to 0, so it takes the same branch as a city that is
			// not yet open.
			city.locatedCityId = intent.getIntExtra("id", 0);
			city.locatedCityName = intent.getStringExtra("name");
			
			// An id of 0 means the service is not available in this city yet
			if(city.locatedCityId == 0){
				SelectCity.getLocationText(city).setText(new StringBuilder(String.valueOf(city.locatedCityName)).append("(未开通)").toString());
			}else{
				SelectCity.getLocationText(city).setText(city.locatedCityName);
			}
		}
	}
}
