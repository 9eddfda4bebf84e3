/*
 * Captures the generic type ArrayList<TableSort> through a TypeToken subclass so Gson can parse a
 * JSON array into TableSort elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class TableSortListTokenHolder extends TypeToken<ArrayList<TableSort>> {
	final SelectTableSeatCallBack owner;

	TableSortListTokenHolder(SelectTableSeatCallBack paramSelectTableSeatCallBack)
	{
		super();
		this.owner = paramSelectTableSeatCallBack;
	}
}
