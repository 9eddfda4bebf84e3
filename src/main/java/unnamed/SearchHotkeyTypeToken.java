package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<String> so Gson can read the hot-keyword array; it keeps the
 * callback that created it.
 */
final class SearchHotkeyTypeToken extends TypeToken<ArrayList<String>> {

	final SearchHotkeyCallBack outer;
	
	SearchHotkeyTypeToken(SearchHotkeyCallBack callback) {
		this.outer = callback;
	}
}
