/*
 * Handles the reply of the train search. Both paths first dismiss the loading layout, then give
 * the screen a list of TrainF: parsed from a JSON array on success, empty on failure. Malformed
 * JSON is the exception, where only the stack trace is printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.train.TrainListActivity;
import com.landarex.app.type.TrainF;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 车次查询的返回
 */
public final class TrainListCallBack extends CallBack {
	final TrainListActivity activity;

	public TrainListCallBack(TrainListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		try {
			ArrayList<TrainF> trains = new Gson().fromJson(result, new TypeToken<ArrayList<TrainF>>() {
			}.getType());
			// Gson gives null for an empty body, so the screen is handed an empty list instead of
			// null.
			activity.setCertification(trains == null ? new ArrayList<TrainF>() : trains);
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
		activity.setCertification(new ArrayList<TrainF>());
	}
}
