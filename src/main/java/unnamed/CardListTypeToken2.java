/*
 * Captures ArrayList<Card> as a Gson type so AddCardCheckCallBack can parse the card list into
 * Card objects, and owner records the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Card;

import java.util.ArrayList;

final class CardListTypeToken2 extends TypeToken<ArrayList<Card>> {
	final AddCardCheckCallBack owner;

	CardListTypeToken2(AddCardCheckCallBack paramAddCardCheckCallBack) {
		this.owner = paramAddCardCheckCallBack;

	}
}
