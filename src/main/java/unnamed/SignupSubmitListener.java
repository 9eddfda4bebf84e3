/*
 * Validates the signup form and submits it through Api with the activity's signupCallBack. The
 * checks run in a fixed order, and only the first one that fails shows its message; no request is
 * sent then.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserSignupActivity;

/**
 * 注册提交信息监听
 */
public final class SignupSubmitListener implements View.OnClickListener {
    final UserSignupActivity activity;

    public SignupSubmitListener(UserSignupActivity userSignupActivity) {
        this.activity = userSignupActivity;
    }

    @Override
    public final void onClick(View view) {
        String phone = UserSignupActivity.getPhoneEdit(activity).getText().toString();
        String code = UserSignupActivity.getCodeEdit(activity).getText().toString();
        String password = UserSignupActivity.getPasswordEdit(activity).getText().toString();
        // The invite code is never validated, and an empty value is sent unchanged.
        String invatecode = UserSignupActivity.getInviteCodeEdit(activity).getText().toString();
        String nickname = UserSignupActivity.getNicknameEdit(activity).getText().toString();
        String rePassword = UserSignupActivity.getRePasswordEdit(activity).getText().toString();
        if (phone.length() == 0) {
            activity.showMessage("\u8BF7\u8F93\u5165\u6CE8\u518C\u7684\u624B\u673A\u53F7!");
        } else if (code.length() == 0) {
            activity.showMessage("\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801");
        } else if (nickname.length() == 0) {
            activity.showMessage("\u8BF7\u8F93\u5165\u6635\u79F0");
        } else if (password.length() == 0) {
            activity.showMessage("\u8BF7\u8BBE\u7F6E\u767B\u9646\u5BC6\u7801");
        }else if (!rePassword.equals(password)){
            activity.showMessage("\u8F93\u5165\u7684\u5BC6\u7801\u4E0D\u4E00\u81F4");
        } else if (password.length() < 8) {
            activity.showMessage("\u767B\u9646\u5BC6\u7801\u4F4D\u6570\u81F3\u5C118\u4F4D");
        } else if (!UserSignupActivity.isAgreed(activity)) {
            activity.showMessage("\u8BF7\u4ED4\u7EC6\u9605\u8BFB\u6CE8\u518C\u534F\u8BAE\uFF0C\u5E76\u52FE\u9009\uff01");
        } else {
            // Argument order is phone, password, code, invite code, nickname.
            Api api = new Api(activity.signupCallBack);
            api.signUp(phone, password,code,invatecode,nickname);
        }
    }
}
