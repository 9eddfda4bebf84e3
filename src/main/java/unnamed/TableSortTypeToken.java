/*
 * Captures ArrayList<TableSort> as a Gson type token so SelectTableCategoryCallBack can parse the
 * table category reply into typed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class TableSortTypeToken extends TypeToken<ArrayList<TableSort>>
{

	TableSortTypeToken(SelectTableCategoryCallBack selecttablecategorycallback) {
		super();
		owner = selecttablecategorycallback;
	}

	final SelectTableCategoryCallBack owner;
}
