/*
 * Subclassing fixes ArrayList<Card> as the generic type that Gson reads; the stored callback is
 * never read.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Card;

import java.util.ArrayList;

final class CardListTypeToken extends TypeToken<ArrayList<Card>> {
		final CardListLoadCallBack callback;
		CardListTypeToken(CardListLoadCallBack ac){
			callback = ac;
		}
	}
