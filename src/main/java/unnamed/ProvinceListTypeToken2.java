/*
 * Gson type token for ArrayList<ProvinceType>, so ProvinceListCallBack2 gets ProvinceType elements
 * rather than generic maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceListTypeToken2 extends TypeToken<ArrayList<ProvinceType>> {
	final ProvinceListCallBack2 outer;

	ProvinceListTypeToken2(ProvinceListCallBack2 paramProvinceListCallBack) {
		super();
		this.outer = paramProvinceListCallBack;
	}
}
