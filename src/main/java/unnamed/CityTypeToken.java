/*
 * Captures ArrayList<CityType> as a runtime type so Gson can deserialize the city-list JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class CityTypeToken extends TypeToken<ArrayList<CityType>> {
	
	final CityCallBack owner;

	CityTypeToken(CityCallBack owner) {
		this.owner = owner;
	}
}
