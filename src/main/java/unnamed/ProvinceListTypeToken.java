/*
 * Gson TypeToken for ArrayList<ProvinceType>, created by ProvinceListCallBack so that every parsed
 * element is a ProvinceType.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceListTypeToken extends
        com.google.gson.reflect.TypeToken<ArrayList<ProvinceType>> {
    final ProvinceListCallBack owner;

    ProvinceListTypeToken(ProvinceListCallBack plc) {
        owner = plc;
    }
}
