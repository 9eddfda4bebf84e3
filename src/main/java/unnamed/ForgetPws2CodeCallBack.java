/*
 * Handles the reply to a code request made from UserForgetPwsActivity2. A reply that parses shows
 * a confirmation and starts the activity's helper; a failure shows the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserForgetPwsActivity2;
import com.mslibs.api.CallBack;

public final class ForgetPws2CodeCallBack extends CallBack {
	final UserForgetPwsActivity2 activity;
	public ForgetPws2CodeCallBack(UserForgetPwsActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			// The parsed object is discarded; parsing only gates the next two steps, because
			// malformed JSON throws before either runs.
			gson.fromJson(json, UserResponse.class);
			activity.showMessage("验证码已发送！");
			UserForgetPwsActivity2.getHelper(activity).start();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		// Null or empty errors are skipped so no blank message appears.
		if(error!= null && error.length()>0) {
			activity.showMessage(error);
		}
	}

}
