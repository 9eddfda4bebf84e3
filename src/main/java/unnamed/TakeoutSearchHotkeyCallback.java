/*
 * Receives the hot keyword list for the search screen. onSuccess parses the body as a JSON string
 * array and passes it to activity.hotkey; onFailure shows any non-empty message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutSearchActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TakeoutSearchHotkeyCallback extends CallBack {
	final TakeoutSearchActivity activity;

	public TakeoutSearchHotkeyCallback(final TakeoutSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String s) {
		final Gson gson = new Gson();
		final Type type = new HotkeyTypeToken(this).getType();
		try {
			final ArrayList<String> arrayList = (ArrayList<String>) gson
					.fromJson(s, type);
			// A null parse result, such as from an empty body, leaves the screen unchanged;
			// malformed JSON is only logged.
			if (arrayList != null) {
				activity.hotkey(arrayList);
			}
		} catch (JsonSyntaxException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(final String s) {
		super.onFailure(s);
		if (s != null && s.length() > 0) {
			activity.showMessage(s);
		}
	}
}
