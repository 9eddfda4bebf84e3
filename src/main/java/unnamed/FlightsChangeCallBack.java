/*
 * Handles the flight status reply: it hides loading, parses a list of flights and hands it to the
 * activity. A null or empty list shows a notice.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.type.flights_c;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 航班动态的返回：列出查到的航班，没有时提示
 */
public final class FlightsChangeCallBack extends CallBack {
	final FlightsChangeActivity activity;

	public FlightsChangeCallBack(FlightsChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		try {
			ArrayList<flights_c> flights = new Gson().fromJson(result, new TypeToken<ArrayList<flights_c>>() {
			}.getType());
			if (flights == null || flights.isEmpty()) {
				activity.showMessage("没有查到航班");
				// An empty list is passed on instead of null.
				flights = new ArrayList<flights_c>();
			}
			activity.setCertification(flights);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
