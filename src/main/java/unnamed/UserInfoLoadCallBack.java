/*
 * Fills the change-info form from a user-info reply. It parses the reply as UserInfo and either
 * loads the avatar asynchronously or shows the default image. It sets the nickname, real name and
 * remark, builds a province/city/district location line, and saves the three place names to the
 * activity's preferences. It maps gender "1" or "2" onto the loaded flag and the button
 * backgrounds. Only after all that does it show the scroll view and drop the loading overlay, so a
 * parse error or null result leaves both as they were.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.type.UserInfo;
import com.landarex.app.user.UserChangeInfoActivity;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class UserInfoLoadCallBack extends CallBack{
	final UserChangeInfoActivity activity;

	public UserInfoLoadCallBack(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            UserInfo userinfo = gson.fromJson(s, UserInfo.class);
            // Gson returns null for empty input; returning here keeps the form hidden and the
            // overlay in place.
            if(userinfo == null)
                return;
            // Unlike in AvatarUploadCallBack, the avatar value is passed as the full URL with no
            // server prefix.
            if(!TextUtils.isEmpty(userinfo.avatar))
            {
                float f = activity.getMetricsDensity();
                AsyncImageUtils.loadUrlDrawable(activity.mContext, userinfo.avatar, new UserInfoAvatarLoadCallback(this, f));
            } else
            {
                UserChangeInfoActivity.getAvatarImage(activity).setImageResource(R.drawable.default_album);
            }
            UserChangeInfoActivity.getNickNameEdit(activity).setText(userinfo.nickname);
            // The phone field shows realName, and SaveUserInfoClickListener reads this field back
            // as the phone argument.
            UserChangeInfoActivity.getPhoneEdit(activity).setText(userinfo.realName);
            // A slash is added only to a non-empty name, so a missing level adds no separator;
            // e.g. province P, empty city and district D give P/D.
            String s2 = userinfo.provinceName;
            if(s2 != null && s2.length() > 0)
                s2 = s2 + "/";
            String s4 = userinfo.cityName;
            if(s4 != null && s4.length() > 0)
                s4 = s4 + "/";
            // The raw names are stored without the added slashes, each written with its own
            // synchronous commit.
            UserChangeInfoActivity.getUserPrefs(activity).edit().putString("provinceName", userinfo.provinceName).commit();
            UserChangeInfoActivity.getUserPrefs(activity).edit().putString("cityName", userinfo.cityName).commit();
            UserChangeInfoActivity.getUserPrefs(activity).edit().putString("districtName", userinfo.districtName).commit();
            // Null parts become empty strings here, because appending null to a StringBuilder
            // would write the text null.
            String s6 = s2;
            if(s2 == null)
                s6 = "";
            String s7 = s4;
            if(s4 == null)
                s7 = "";
            if(userinfo.districtName == null)
                userinfo.districtName = "";
            UserChangeInfoActivity.getLocationText(activity).setText((new StringBuilder(String.valueOf(s6))).append(s7).append(userinfo.districtName).toString());
            UserChangeInfoActivity.getRemarkEdit(activity).setText(userinfo.signed);
            // Gender "1" matches SelectMaleClickListener and "2" matches
            // SelectFemaleClickListener; any other value leaves the flag and buttons untouched.
            if("1".equals(userinfo.gender))
            {
                UserChangeInfoActivity.setLoaded(activity, true);
                UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
                UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
            } else
            if("2".equals(userinfo.gender))
            {
                UserChangeInfoActivity.setLoaded(activity, false);
                UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
                UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
            }
            // Showing the form and removing the overlay come last, so the user never sees a
            // half-filled form.
            UserChangeInfoActivity.getScrollView(activity).setVisibility(View.VISIBLE);
            ((FLActivity)activity.mActivity).dismissLoadingLayout();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // A parse error is only logged; the form stays hidden and the overlay stays up.
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        // Null or empty failure messages are not shown.
        if(s != null && s.length() > 0)
            activity.showMessage(s);
    }
}
