/*
 * Captures the type ArrayList<time> at runtime so Gson can deserialize a JSON array into time
 * objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.time;

import java.util.ArrayList;

final class TimeListTypeToken extends TypeToken<ArrayList<time>> {
    final TimeListCallback outer;

    TimeListTypeToken(TimeListCallback outer) {
        super();
        this.outer = outer;
    }
}
