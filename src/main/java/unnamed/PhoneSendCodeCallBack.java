/*
 * Handles the reply to a change-phone code request. A body that parses as UserResponse shows a
 * "code sent" notice and starts the activity's countdown timer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserAccountPhoneActivity;
import com.mslibs.api.CallBack;

public final class PhoneSendCodeCallBack extends CallBack {
    final UserAccountPhoneActivity activity;

    public PhoneSendCodeCallBack(UserAccountPhoneActivity paramUserAccountPhoneActivity) {
        this.activity = paramUserAccountPhoneActivity;

    }

    public final void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            // The parsed object is discarded, and parsing only decides whether the notice and
            // timer run.
            localGson.fromJson(paramString, UserResponse.class);
            this.activity.showMessage("验证码已发送！");
            UserAccountPhoneActivity.getCountDownTimer(this.activity).start();
        } catch (JsonSyntaxException localJsonSyntaxException) {
            // After a parse error no notice is shown and the timer is not started.
            localJsonSyntaxException.printStackTrace();
        }
    }

    public final void onFailure(String paramString) {
        super.onFailure(paramString);
        // Only a non-empty server message is shown.
        if ((paramString != null) && (paramString.length() > 0)) {
            this.activity.showMessage(paramString);
        }
    }
}
