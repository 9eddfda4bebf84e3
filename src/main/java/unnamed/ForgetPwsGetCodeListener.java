/*
 * Checks the phone field before requesting a code. An empty entry and any length other than 11
 * each get their own message; only an 11-character entry reaches Api.getCode with the activity's
 * sendCodeCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserForgetPwsActivity;

public final class ForgetPwsGetCodeListener implements View.OnClickListener {
	final UserForgetPwsActivity activity;
    public ForgetPwsGetCodeListener(UserForgetPwsActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        String mobile = UserForgetPwsActivity.getPhoneEdit(activity).getText().toString();

        if (mobile.length() == 0) {
            activity.showMessage("请输入手机号！");
            return;
        }
        
        // Counts characters only, so any 11-character text passes this check.
        if(mobile.length() != 11) {
        	activity.showMessage("请输入正确的手机号");
        }else {
            new Api(activity.sendCodeCallBack).getCode(mobile);
        }
    }

}
