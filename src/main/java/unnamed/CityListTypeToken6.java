/*
 * Gson type token for ArrayList<AreaType>, which CityListCallBack2 uses to parse the city list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

final class CityListTypeToken6 extends TypeToken<ArrayList<AreaType>> {
	final CityListCallBack2 outer;

	CityListTypeToken6(CityListCallBack2 paramCityListCallBack) {
		super();
		this.outer = paramCityListCallBack;
	}
}
