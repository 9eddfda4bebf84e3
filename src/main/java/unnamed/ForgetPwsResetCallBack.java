/*
 * Handles the reply to a password-reset request. Success shows a confirmation and finishes
 * mActivity without reading the reply body. Failure runs the base handling, then shows any
 * non-empty error text.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserForgetPwsActivity;
import com.mslibs.api.CallBack;

public final class ForgetPwsResetCallBack extends CallBack {
	final UserForgetPwsActivity activity;
	public ForgetPwsResetCallBack(UserForgetPwsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		try {
			activity.showMessage("密码修改成功！");
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		if(error!= null && error.length()>0) {
			activity.showMessage(error);
		}
	}

}
