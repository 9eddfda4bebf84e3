/*
 * TypeToken subclass giving Gson the full ArrayList<Flights> type for parsing the flight array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Flights;

import java.util.ArrayList;

final class FlightsListTypeToken2 extends TypeToken<ArrayList<Flights>> {
    final FlightsListCallBack callBack;
    FlightsListTypeToken2(FlightsListCallBack callBack) {
        this.callBack = callBack;
    }
}
