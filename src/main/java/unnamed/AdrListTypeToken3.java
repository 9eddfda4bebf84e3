/*
 * Gson TypeToken subclass that captures ArrayList<adr> as a generic type; owner holds the
 * AdrListCallBack that creates it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.adr;

import java.util.ArrayList;

final class AdrListTypeToken3 extends TypeToken<ArrayList<adr>> {
	final AdrListCallBack owner;

	AdrListTypeToken3(AdrListCallBack callback) {
		super();
		owner = callback;
	}
}
