/*
 * Captures ArrayList<TableSort> as a Gson type token so SelectFood2AllCallBack can parse a JSON
 * category array into typed TableSort objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class AllCategoryListTypeToken extends TypeToken<ArrayList<TableSort>> {

	AllCategoryListTypeToken(SelectFood2AllCallBack selectfoodcallback) {
		super();
		owner = selectfoodcallback;
	}

	final SelectFood2AllCallBack owner;
}
