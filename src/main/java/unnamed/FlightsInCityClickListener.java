/*
 * Broadcasts the tapped city's code and name under an action chosen by the list's type, then
 * finishes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.FlightsInCityList;
import com.landarex.app.type.Incity;

public final class FlightsInCityClickListener implements View.OnClickListener {
    final FlightsInCityList flightsInCityList;
    private final Incity incity; 
    public FlightsInCityClickListener(FlightsInCityList flightsInCityList,Incity incity) {
        this.flightsInCityList = flightsInCityList;
        this.incity = incity;
    }
    public final void onClick(View v) {
    	// Type 1 broadcasts "view.select.incity.go" and type 2 broadcasts
    	// "view.select.incity.back", both with "code" and "name" extras. Any other type sends
    	// nothing.
    	if(FlightsInCityList.getType(flightsInCityList) == 1){
            Intent intent = (new Intent()).setAction("view.select.incity.go");
            intent.putExtra("code", this.incity.CityCode);
            intent.putExtra("name", this.incity.CityName);
            flightsInCityList.mActivity.sendBroadcast(intent);
        } else if(FlightsInCityList.getType(flightsInCityList) == 2){
            Intent intent = (new Intent()).setAction("view.select.incity.back");
            intent.putExtra("code", this.incity.CityCode);
            intent.putExtra("name", this.incity.CityName);
            flightsInCityList.mActivity.sendBroadcast(intent);
        }
    	
        // This runs in every case, so the activity closes even when no broadcast was sent.
        flightsInCityList.mActivity.finish();
    }
}
