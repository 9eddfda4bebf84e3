/*
 * Captures ArrayList<Card> in its generic superclass, so Gson can read the full element type at
 * runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Card;

import java.util.ArrayList;

final class CertificationTypeToken extends TypeToken<ArrayList<Card>> {
	final CertificationListCallBack owner;

	CertificationTypeToken(CertificationListCallBack certificationListCallBack) {
		this.owner = certificationListCallBack;
	}
}
