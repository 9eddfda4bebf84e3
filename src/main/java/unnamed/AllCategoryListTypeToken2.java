/*
 * Gson type token that captures ArrayList<TableSort> so the category reply parses into typed
 * entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class AllCategoryListTypeToken2 extends TypeToken<ArrayList<TableSort>> {
	AllCategoryListTypeToken2(AllCategoryListCallback callback) {
		this.callback = callback;
	}

	final AllCategoryListCallback callback;
}
