/*
 * Click listener whose onClick does nothing; it only keeps the FlightsList given to its
 * constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.FlightsList;

public final class FlightsListNoOpClickListener implements View.OnClickListener {
    final FlightsList flightsList;
    public FlightsListNoOpClickListener(FlightsList flightsList) {
        this.flightsList = flightsList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
