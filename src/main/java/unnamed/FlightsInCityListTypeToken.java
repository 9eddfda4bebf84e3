/*
 * TypeToken subclass that gives Gson the full ArrayList<Incity> type, so each array element
 * becomes an Incity.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Incity;

import java.util.ArrayList;

final class FlightsInCityListTypeToken extends TypeToken<ArrayList<Incity>> {
    final FlightsInCityListCallBack callBack;
    FlightsInCityListTypeToken(FlightsInCityListCallBack callBack) {
        this.callBack = callBack;
    }
}
