/*
 * Subclassing fixes ArrayList<adr> as the generic type that Gson reads; the stored callback is
 * never read.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.adr;

import java.util.ArrayList;

final class AdrListTypeToken2 extends TypeToken<ArrayList<adr>> {
		final AdrListLoadCallBack2 callback;
		AdrListTypeToken2(AdrListLoadCallBack2 ac) {
			callback = ac;
		}
	}
