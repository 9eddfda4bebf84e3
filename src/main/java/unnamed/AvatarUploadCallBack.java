/*
 * Handles the server reply to an avatar upload. It parses the reply as a UserResponse and stores
 * both a built file URL and the raw photo value on the activity. It then starts an async load of
 * that URL through AvatarLoadCallback, or falls back to the default image. A failure shows the
 * server's message when one is given.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserChangeInfoActivity;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.Preferences;
import com.mslibs.api.CallBack;

public final class AvatarUploadCallBack extends CallBack{
	final UserChangeInfoActivity activity;

	public AvatarUploadCallBack(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            UserResponse userresponse = gson.fromJson(s, UserResponse.class);
            // The URL is the FILE_URL server setting, then "/yuyue/", then the photo value; e.g.
            // base B and photo p.jpg give B/yuyue/p.jpg.
            UserChangeInfoActivity.setAvatarUrl(activity, Preferences.getServerInt("FILE_URL") + "/yuyue/" + userresponse.photo);
            // The raw photo value is kept apart from the URL because SaveUserInfoClickListener
            // later sends it as the first argument of update_userinfo.
            UserChangeInfoActivity.setTempValue(activity, userresponse.photo);
            if(!TextUtils.isEmpty(UserChangeInfoActivity.getAvatarUrl(activity)))
            {
                // Density is read here and passed to the image callback so that it can scale the
                // corner radius once the bitmap loads.
                float f = activity.getMetricsDensity();
                AsyncImageUtils.loadUrlDrawable(activity.mContext, UserChangeInfoActivity.getAvatarUrl(activity), new AvatarLoadCallback(this, f));
            } else
            {
                UserChangeInfoActivity.getAvatarImage(activity).setImageResource(R.drawable.default_album);
                return;
            }
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON is only logged; the avatar view and the stored URL stay as they were.
            jsonsyntaxexception.printStackTrace();
            return;
        }
        return;
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        // Null or empty failure messages are not shown to the user.
        if(s != null && s.length() > 0)
            activity.showMessage(s);
    }
}
