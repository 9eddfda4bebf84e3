/*
 * Captures ArrayList<CityType> as a runtime type so Gson can deserialize the hot-city response
 * array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class HotCityTypeToken2 extends TypeToken<ArrayList<CityType>> {
	
	final HotCityCallBack owner;

	HotCityTypeToken2(HotCityCallBack owner) {
		this.owner = owner;
	}
}
