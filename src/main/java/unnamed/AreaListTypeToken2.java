/*
 * Gson TypeToken whose getType() yields ArrayList<AreaType> for AreaListCallBack; owner holds the
 * callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken2 extends
        com.google.gson.reflect.TypeToken<ArrayList<AreaType>> {
    final AreaListCallBack owner;

    AreaListTypeToken2(AreaListCallBack callBack) {
        owner = callBack;
    }
}
