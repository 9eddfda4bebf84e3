/*
 * Broadcast receiver that builds the change-info location step by step and starts avatar uploads.
 * A to.set.prov intent clears all three levels and starts the location text with the province
 * name. The to.set.city and to.set.area intents each store their id and name and append "/" plus
 * the name to the text already shown. An avatar intent that carries an image-path extra uploads
 * the activity's temp photo file, with uploadCallBack receiving the reply.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserChangeInfoActivity;

public final class UserInfoSelectionReceiver extends BroadcastReceiver{
	final UserChangeInfoActivity activity;

	public UserInfoSelectionReceiver(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("to.set.prov"))
        {
        	// Resetting every level first means a new province discards any earlier city and area.
        	UserChangeInfoActivity.setProvinceIndex(activity, -1);
        	UserChangeInfoActivity.setCityIndex(activity, -1);
        	UserChangeInfoActivity.setAreaIndex(activity, -1);
        	UserChangeInfoActivity.setProvinceName(activity, "");
        	UserChangeInfoActivity.setCityName(activity, "");
        	UserChangeInfoActivity.setAreaName(activity, "");
            // The id defaults to -1 when the intent has no id extra, which is the same value as
            // the reset above.
            UserChangeInfoActivity.setProvinceIndex(activity, intent.getIntExtra("id", -1));
            UserChangeInfoActivity.setProvinceName(activity, intent.getStringExtra("name"));
            UserChangeInfoActivity.getLocationText(activity).setText(UserChangeInfoActivity.getProvinceName(activity));
        } else
        if(intent.getAction().equals("to.set.city"))
        {
        	UserChangeInfoActivity.setCityIndex(activity, intent.getIntExtra("id", -1));
        	UserChangeInfoActivity.setCityName(activity, intent.getStringExtra("name"));
            // Appending depends on the order province, city, area; e.g. text P plus city C gives
            // P/C, and then area A gives P/C/A.
            String s1 = UserChangeInfoActivity.getLocationText(activity).getText().toString() + "/";
            UserChangeInfoActivity.getLocationText(activity).setText(s1 + UserChangeInfoActivity.getCityName(activity));
        } else
        if(intent.getAction().equals("to.set.area"))
        {
            UserChangeInfoActivity.setAreaIndex(activity, intent.getIntExtra("id", -1));
            UserChangeInfoActivity.setAreaName(activity, intent.getStringExtra("name"));
            String s = UserChangeInfoActivity.getLocationText(activity).getText().toString() + "/";
            UserChangeInfoActivity.getLocationText(activity).setText(s + UserChangeInfoActivity.getAreaName(activity));
        } else
        if(intent.getAction().equals("avatar")){
            String path = intent.getStringExtra("image-path");
            String message = "path:" + path;
            // Only the presence of the path extra is checked; the upload sends the path of the
            // activity's temp photo file.
            if(path != null){
                new Api(activity.uploadCallBack).upload(UserChangeInfoActivity.getTempPhotoFile(activity).getPath());
            }
        }

    }
}
