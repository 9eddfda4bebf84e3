/*
 * Gson TypeToken for ArrayList<CityType>, created by CityListCallBack so that every parsed element
 * is a CityType.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class CityListTypeToken3 extends
        com.google.gson.reflect.TypeToken<ArrayList<CityType>> {
    final CityListCallBack owner;

    CityListTypeToken3(CityListCallBack callBack) {
        owner = callBack;
    }
}
