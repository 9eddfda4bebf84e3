/*
 * Result handler for the profile update. Success shows a fixed message, finishes the screen and
 * broadcasts Tab.my through the application context. Failure shows the server message when it is
 * non-empty. Both paths end by removing the loading overlay.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.user.UserChangeInfoActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class UserInfoUpdateCallBack extends CallBack{
	final UserChangeInfoActivity activity;

	public UserInfoUpdateCallBack(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        activity.showMessage("\u4FE1\u606F\u4FEE\u6539\u6210\u529F");
        // The broadcast is sent after finish, and it still goes out because it uses the
        // application context rather than the closing activity.
        activity.mActivity.finish();
        Intent intent = (new Intent()).setAction("Tab.my");
        activity.getApplicationContext().sendBroadcast(intent);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        // Null or empty failure messages are not shown, but the overlay is removed regardless.
        if(s != null && s.length() > 0)
            activity.showMessage(s);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
}
