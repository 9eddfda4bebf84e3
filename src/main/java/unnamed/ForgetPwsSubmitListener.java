/*
 * Checks the reset form in order: phone, code and new password must be non-empty, the password
 * must be 8 to 20 characters, and the confirmation must match. Rforget_pws is sent through the
 * activity's submitCallBack only when every check passes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserForgetPwsActivity;

public final class ForgetPwsSubmitListener implements View.OnClickListener {
	final UserForgetPwsActivity activity;
    public ForgetPwsSubmitListener(UserForgetPwsActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        String mobile = UserForgetPwsActivity.getPhoneEdit(activity).getText().toString();
        String code = UserForgetPwsActivity.getCodeEdit(activity).getText().toString();
        String pws = UserForgetPwsActivity.getPasswordEdit(activity).getText().toString();
        String conf = UserForgetPwsActivity.getConfirmEdit(activity).getText().toString();
        
        if (mobile.length() == 0) {
            activity.showMessage("请输入注册的手机号");
            return;
        }
        if (code.length() == 0) {
            activity.showMessage("请输入验证码");
            return;
        }
        if (pws.length() == 0) {
            activity.showMessage("请输入新密码");
            return;
        }
        // Length is tested before matching, so "abc" with confirmation "abd" gets the 8–20
        // message, while a 10-character password with a different confirmation gets the mismatch
        // one.
        if (pws.length() < 8 || pws.length() > 20) {
            activity.showMessage("请输入8-20位密码！");
            return;
        }
        
        if(!conf.equals(pws)) {
            activity.showMessage("输入的密码不一致");
        }else {
            // Only phone, code and password are sent; the confirmation serves just the check
            // above.
            new Api(activity.submitCallBack).Rforget_pws(mobile, code, pws);
        }
    }

}
