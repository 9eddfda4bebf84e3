/*
 * On a successful upload it shows a fixed message and broadcasts the Tab.my action. It then hides
 * the form behind the loading overlay and requests fresh user info, whose reply goes to the
 * activity's userInfoCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserChangeInfoActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class AvatarUploadSuccessCallBack extends CallBack{
	final UserChangeInfoActivity activity;

	public AvatarUploadSuccessCallBack(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        activity.showMessage("\u5934\u50CF\u4E0A\u4F20\u6210\u529F\uFF01");
        Intent intent = (new Intent()).setAction("Tab.my");
        // The broadcast is sent through the application context, so any receiver registered for
        // Tab.my gets it.
        activity.getApplicationContext().sendBroadcast(intent);
        ((FLActivity)activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
        // The form stays hidden until a user-info reply makes it visible again, as
        // UserInfoLoadCallBack does on success.
        UserChangeInfoActivity.getScrollView(activity).setVisibility(View.GONE);
        (new Api(activity.userInfoCallBack, activity.mApp)).getUserInfo2();
    }
}
