/*
 * Subclassing TypeToken keeps the generic type ArrayList<TableSort> at runtime for Gson in
 * CategoryListCallback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class CategoryListTypeToken2 extends TypeToken<ArrayList<TableSort>> {
	CategoryListTypeToken2(CategoryListCallback callback) {
		this.callback = callback;
	}

	final CategoryListCallback callback;
}
