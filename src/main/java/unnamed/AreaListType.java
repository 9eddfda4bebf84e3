/*
 * Gson type token for ArrayList<AreaType>, letting CountryProvinceCityCallBack parse a JSON array
 * into typed area objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

final class AreaListType extends TypeToken<ArrayList<AreaType>> {
	final CountryProvinceCityCallBack callBack;

	AreaListType(CountryProvinceCityCallBack countryprovincecitycallback1) {
		callBack = countryprovincecitycallback1;
	}
}
