/*
 * Save-button handler for the change-info form. It reads the nickname, phone, location and remark
 * fields and requires a non-empty nickname. It then shows the loading overlay and sends
 * update_userinfo, with the reply going to activity.modifyCallBack. Besides the form text, the
 * request carries the stored photo value, the loaded flag, and the province, city and area indices
 * and names kept on the activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserChangeInfoActivity;
import com.landarex.app.widget.FLActivity;

public final class SaveUserInfoClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public SaveUserInfoClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        String s = UserChangeInfoActivity.getNickNameEdit(activity).getText().toString();
        String s1 = UserChangeInfoActivity.getPhoneEdit(activity).getText().toString();
        // Only the nickname is required; an empty phone or remark is sent as an empty string.
        if(s.length() == 0)
        {
            activity.showMessage("\u8BF7\u586B\u5199\u6635\u79F0");
            return;
        }
        String s2 = UserChangeInfoActivity.getLocationText(activity).getText().toString();
        String s4 = UserChangeInfoActivity.getRemarkEdit(activity).getText().toString();
        ((FLActivity)activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
        (new Api(activity.modifyCallBack, activity.mApp)).update_userinfo(UserChangeInfoActivity.getTempValue(activity), s, s1, UserChangeInfoActivity.isLoaded(activity), UserChangeInfoActivity.getProvinceIndex(activity), UserChangeInfoActivity.getProvinceName(activity), UserChangeInfoActivity.getCityIndex(activity), UserChangeInfoActivity.getCityName(activity), UserChangeInfoActivity.getAreaIndex(activity), UserChangeInfoActivity.getAreaName(activity), s4);
    }

}
