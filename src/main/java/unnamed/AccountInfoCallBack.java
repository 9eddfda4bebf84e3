/*
 * Parses the account info reply into the activity's shared userInfo field and shows or hides two
 * hint views from it. PaypwsClickListener reads that field later. On failure a non-empty
 * description is shown, and both paths end by dismissing the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class AccountInfoCallBack extends CallBack {
	final UserAccountActivity activity;
	public AccountInfoCallBack(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.userInfo = gson.fromJson(response,UserResponse.class );
			// A paypwd of "0" shows the pay-password hint, and any other value, including null,
			// hides it.
			if("0".equals(activity.userInfo.paypwd)){
				UserAccountActivity.getPayPwdHint(activity).setVisibility(View.VISIBLE);
			}else{
				UserAccountActivity.getPayPwdHint(activity).setVisibility(View.GONE);
			}
			// The same rule applies to num: "0" shows its hint and anything else hides it.
			if("0".equals(activity.userInfo.num)){
				UserAccountActivity.getNumHint(activity).setVisibility(View.VISIBLE);
			}else{
				UserAccountActivity.getNumHint(activity).setVisibility(View.GONE);
			}
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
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
