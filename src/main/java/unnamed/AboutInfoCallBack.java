/*
 * Receives the server reply for the about-info screen, showing the parsed content on success or a
 * non-empty error description on failure, and always dismisses the loading layout afterwards.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserAboutInfoActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class AboutInfoCallBack extends CallBack {
	final UserAboutInfoActivity activity;

	public AboutInfoCallBack(UserAboutInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			UserResponse userResponse = gson.fromJson(response, UserResponse.class);
			UserAboutInfoActivity.getContentText(activity).setText(userResponse.content);
		} catch (JsonSyntaxException e) {
			// Malformed JSON is only logged, leaving the text unchanged, and execution still goes
			// on to dismiss the loader.
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String description) {
		super.onFailure(description);
		if (description != null && description.length() > 0) {
			activity.showMessage(description);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
