/*
 * Handles the reply to a share-link request for the goods. It builds the link from the reply and
 * the saved phone, then opens the share sheet. It hides the loading layout after success or
 * failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * Shares the goods with the share link the server gives (url?param=phone).
 */
public final class CommInfoMallCallback extends CallBack {
	final CommInfoActivity activity;

	public CommInfoMallCallback(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		try {
			UserResponse response = new Gson().fromJson(ret, UserResponse.class);
			// Joins the reply's url and param with the stored phone, e.g. url "…/s", param "m" and
			// phone "123" give "…/s?m=123". With no saved phone the link ends in "m=".
			String url = response.url + "?" + response.param + "="
					+ CommInfoActivity.getUserPrefs(activity).getString("PHONE", "");
			// The name falls back to empty when the goods details have not loaded yet.
			String name = activity.mallInfo == null ? "" : activity.mallInfo.getName();
			activity.showShare(name, "我在兑换圈发现了好东西：" + name + " " + url, url, activity.titlePic);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
