/*
 * Puts the content field of a parsed UserResponse into the activity's content text. The loading
 * layout is cleared on success, on a parse error and on request failure, and the error text is
 * shown when non-empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserHelp3Activity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class Help3LoadCallBack extends CallBack {
	final UserHelp3Activity activity;
	public Help3LoadCallBack(UserHelp3Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		// The dismiss call follows the catch, so a JsonSyntaxException still clears the loading
		// layout; mActivity must be an FLActivity for that cast.
		try {
			UserResponse userResponse = gson.fromJson(json, UserResponse.class);
			UserHelp3Activity.getContentText(activity).setText(userResponse.content);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}		((FLActivity) activity.mActivity).dismissLoadingLayout();

	}
	
	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
