/*
 * Handles the reply to setting the payment password. Success shows a confirmation and finishes the
 * screen, and failure shows any non-empty server message. Both paths dismiss the loading layout.
 */
package unnamed;

import com.landarex.app.user.UserAccountPaypwsActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class PayPwdSetCallBack extends CallBack {
    final UserAccountPaypwsActivity activity;

    public PayPwdSetCallBack(UserAccountPaypwsActivity paramUserAccountPaypwsActivity) {
        this.activity = paramUserAccountPaypwsActivity;

    }

    public final void onSuccess(String paramString) {
        this.activity.showMessage("支付密码设置成功");
        this.activity.mActivity.finish();
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String paramString) {
        super.onFailure(paramString);
        if ((paramString != null) && (paramString.length() > 0)) {
            this.activity.showMessage(paramString);
        }
        ((FLActivity) this.activity.mActivity)
                .dismissLoadingLayout();
    }
}
