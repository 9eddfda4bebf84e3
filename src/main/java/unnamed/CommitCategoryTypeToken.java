/*
 * Captures ArrayList<TableSort> as a Gson type token so CommitActivityCallBack can parse the
 * commit screen's category array into typed objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

final class CommitCategoryTypeToken extends TypeToken<ArrayList<TableSort>>
{

	CommitCategoryTypeToken(CommitActivityCallBack commitactivitycallback) {
		super();
		owner = commitactivitycallback;
	}

	final CommitActivityCallBack owner;
}
