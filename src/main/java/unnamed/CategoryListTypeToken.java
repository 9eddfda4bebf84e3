/*
 * Captures ArrayList<TableSort> as a Gson type token so SelectFood2CategoryCallBack gets typed
 * TableSort objects from a JSON category array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ArrayList<TableSort>>
{

	CategoryListTypeToken(SelectFood2CategoryCallBack selectfoodcallback) {
		super();
		owner = selectfoodcallback;
	}

	final SelectFood2CategoryCallBack owner;
}
