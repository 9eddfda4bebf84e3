/*
 * Gson type token for ArrayList<ProvinceType>, holding the CountryListCallBack passed to it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceListType extends TypeToken<ArrayList<ProvinceType>> {
	final CountryListCallBack callBack;

	ProvinceListType(CountryListCallBack countrylistcallback1) {
		callBack = countrylistcallback1;
	}
}
