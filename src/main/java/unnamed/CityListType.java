/*
 * Gson type token for ArrayList<CityType>, used by CountryProvinceCallBack to parse a JSON array
 * of cities.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class CityListType extends TypeToken<ArrayList<CityType>> {
	final CountryProvinceCallBack callBack;

	CityListType(CountryProvinceCallBack countryprovincecallback1) {
		callBack = countryprovincecallback1;
	}
}
