/*
 * Captures the generic type ArrayList of Viewcity for Gson in CityListLoadTask; owner is only
 * stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Viewcity;

import java.util.ArrayList;

final class CityListTypeToken extends TypeToken<ArrayList<Viewcity>> {
	final CityListLoadTask owner;

	CityListTypeToken(CityListLoadTask cityListLoadTask) {
		this.owner = cityListLoadTask;
	}
}
