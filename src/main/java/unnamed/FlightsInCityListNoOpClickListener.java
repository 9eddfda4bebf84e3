/*
 * Click listener whose onClick does nothing; it only keeps the FlightsInCityList given to its
 * constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.FlightsInCityList;

public final class FlightsInCityListNoOpClickListener implements View.OnClickListener {
    final FlightsInCityList flightsInCityList;
    public FlightsInCityListNoOpClickListener(FlightsInCityList flightsInCityList) {
        this.flightsInCityList = flightsInCityList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
