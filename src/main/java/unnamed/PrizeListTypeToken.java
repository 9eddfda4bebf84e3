package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.prize;

import java.util.ArrayList;

/**
 * Captures ArrayList<prize> for Gson.
 */
final class PrizeListTypeToken extends TypeToken<ArrayList<prize>> {
}
