/*
 * Captures the generic type ArrayList of Flights for Gson in FlightsSeatCallback; owner is only
 * stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Flights;

import java.util.ArrayList;

final class FlightsListTypeToken extends TypeToken<ArrayList<Flights>> {
	final FlightsSeatCallback owner;

	FlightsListTypeToken(FlightsSeatCallback flightsSeatCallback) {
		this.owner = flightsSeatCallback;
	}
}
