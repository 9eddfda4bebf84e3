/*
 * Handles the change-phone reply. Success shows a confirmation and finishes the screen, and
 * failure shows any non-empty server message. Both paths dismiss the loading layout.
 */
package unnamed;

import com.landarex.app.user.UserAccountPhoneActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class PhoneChangeCallBack extends CallBack {
    final UserAccountPhoneActivity activity;

    public PhoneChangeCallBack(UserAccountPhoneActivity paramUserAccountPhoneActivity) {
        this.activity = paramUserAccountPhoneActivity;

    }

    public final void onSuccess(String paramString) {
        this.activity.showMessage("更换手机号成功");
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
