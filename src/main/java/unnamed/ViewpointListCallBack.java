/*
 * Hands the scenic-spot search's JSON array to the screen as a list of Viewpoint, empty when Gson
 * gives null; both paths dismiss the loading layout first.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Viewpoint;
import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 景点列表的返回
 */
public final class ViewpointListCallBack extends CallBack {
	final ViewpointListActivity activity;

	public ViewpointListCallBack(ViewpointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		try {
			ArrayList<Viewpoint> list = new Gson().fromJson(result, new TypeToken<ArrayList<Viewpoint>>() {
			}.getType());
			activity.setCertification(list == null ? new ArrayList<Viewpoint>() : list);
		} catch (JsonSyntaxException e) {
			// Malformed JSON leaves the screen's list as it was.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// Unlike the train search, a failure doesn't reset the list; it only shows a non-empty
		// message.
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
