/*
 * Subclasses TypeToken so that getType yields ArrayList<Tip>, the type HelpListLoadCallBack passes
 * to Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Tip;

import java.util.ArrayList;

final class HelpListTypeToken extends TypeToken<ArrayList<Tip>> {
	final HelpListLoadCallBack owner;
	HelpListTypeToken(HelpListLoadCallBack caller) {
	      super();
	      this.owner = caller;
	 }
}
