/*
 * Loads account figures: the reply is parsed into a UserResponse stored on the activity, its
 * balance and spread are shown after a yuan sign, and the loading layout is then dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserKActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class KLoadCallBack extends CallBack {
	final UserKActivity activity;
	public KLoadCallBack(UserKActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		// The dismiss sits inside the try, so a JsonSyntaxException leaves the loading layout
		// shown, while onFailure always dismisses it.
		try {
			// Stored first, because both text lines read it back through getUserResponse.
			UserKActivity.setUserResponse(activity, gson.fromJson(json, UserResponse.class));
			UserKActivity.getBalanceText(activity).setText("￥" + UserKActivity.getUserResponse(activity).balance);
			UserKActivity.getSpreadText(activity).setText("￥" + UserKActivity.getUserResponse(activity).spread);
			
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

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
