/*
 * Type token letting Gson parse the city reply into an ArrayList of Viewcity.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Viewcity;

import java.util.ArrayList;

final class CityListTypeToken4 extends TypeToken<ArrayList<Viewcity>> {
	CityListTypeToken4(CityListCallback callback) {
		this.callback = callback;
	}

	final CityListCallback callback;
}
