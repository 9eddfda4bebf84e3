/*
 * Receives the hot search keywords as a JSON array of strings and passes them to the activity's
 * hotkey. Malformed JSON is printed and ignored. A null result shows nothing, and a failed request
 * shows its message when the message is not empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.RestaurantSearchActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchHotkeyCallBack extends CallBack {

	final RestaurantSearchActivity activity;
	
	public SearchHotkeyCallBack(RestaurantSearchActivity activity1) {
		super();
		this.activity = activity1;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		// Gson needs the TypeToken subclass to know the element type String at runtime.
		Type type = new SearchHotkeyTypeToken(this).getType();
		try {
			ArrayList<String> dishes = gson.fromJson(result, type);
			if (dishes != null)
				activity.hotkey(dishes);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		if (msg != null && msg.length() > 0) {
			activity.showMessage(msg);
		}
	}
	
}
