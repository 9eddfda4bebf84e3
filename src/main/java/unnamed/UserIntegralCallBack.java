/*
 * Shows the user's total points in the shake screen's title after parsing the user-info reply.
 * Failures show the server message when it is non-empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.type.UserInfo;
import com.mslibs.api.CallBack;

public final class UserIntegralCallBack extends CallBack {
	final ShakeActivity activity;

	public UserIntegralCallBack(ShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final  void onSuccess(String data) {
	 
		Gson gson = new Gson();
		try {
			 // A null parse result, from an empty body, leaves the title as it was.
			 userInfo = gson.fromJson(data, UserInfo.class);
			 if (userInfo == null)
				 return;

			ShakeActivity.getTitleText(activity).setText("您当前总积分：" + userInfo.integral + "分");

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Holds the last parsed reply. A JsonSyntaxException leaves the previous value, and a null
	 * result is stored before the early return.
	 */
	private UserInfo userInfo;
	@Override
	public final  void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
