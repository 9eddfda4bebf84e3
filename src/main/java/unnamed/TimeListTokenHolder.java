/*
 * Gives Gson the full ArrayList<time> type, which the erased ArrayList class alone would lose.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.time;

import java.util.ArrayList;

final class TimeListTokenHolder extends TypeToken<ArrayList<time>> {

	final TimeListCallBack owner;

	TimeListTokenHolder(TimeListCallBack paramTimeListCallBack) {
		super();
		this.owner = paramTimeListCallBack;
	}
}
