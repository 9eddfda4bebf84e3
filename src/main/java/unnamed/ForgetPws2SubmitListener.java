/*
 * Checks the reset form in order: phone, code and new password must be non-empty, the confirmation
 * must match, and the password must be 8 to 20 characters. Rforget_pws is sent through the
 * activity's submitCallBack only when every check passes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserForgetPwsActivity2;

public final class ForgetPws2SubmitListener implements View.OnClickListener {
	final UserForgetPwsActivity2 activity;
    public ForgetPws2SubmitListener(UserForgetPwsActivity2 activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        String mobile = UserForgetPwsActivity2.getPhoneEdit(activity).getText().toString();
        String code = UserForgetPwsActivity2.getCodeEdit(activity).getText().toString();
        String pws = UserForgetPwsActivity2.getPasswordEdit(activity).getText().toString();
        String conf = UserForgetPwsActivity2.getConfirmEdit(activity).getText().toString();
        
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
        
        // Matching is tested before length, so "abc" with confirmation "abd" gets the mismatch
        // message, while "abc" typed twice gets the 8–20 message.
        if(!conf.equals(pws)) {
            activity.showMessage("输入的密码不一致");
        }else if (pws.length() < 8 || pws.length() > 20) {
            activity.showMessage("请输入8-20位密码！");
            return;
        }else {
            // Only phone, code and password are sent; the confirmation serves just the check
            // above.
            new Api(activity.submitCallBack).Rforget_pws(mobile, code, pws);
        }
    }

}
