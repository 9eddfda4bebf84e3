/*
 * Handles the version check reply. It parses the JSON into the activity's versionInfo and records
 * the local and server version codes on the activity. It then either shows the update prompt or
 * reports that the app is current. On failure it shows the description, and both paths end by
 * dismissing the loader.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.version;
import com.landarex.app.user.UserAboutActivity;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class VersionCheckCallBack extends CallBack {
	final UserAboutActivity activity;

	public VersionCheckCallBack(UserAboutActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.versionInfo = gson.fromJson(response, version.class);
			UserAboutActivity.setLocalVersion(activity, Preferences.getVersionCode(activity));
			UserAboutActivity.setServerVersion(activity, activity.versionInfo.version);
			// Show the update prompt only when the server has a newer version
			if(Integer.valueOf(activity.versionInfo.version).intValue()>Integer.valueOf(UserAboutActivity.getLocalVersion(activity)).intValue()){
				UserAboutActivity.getUpdateLayout(activity).setVisibility(View.VISIBLE);
			}else{
				activity.showMessage("已经是最新版本！");
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String description) {
		super.onFailure(description);
		if (description != null && description.length() > 0) {
			activity.showMessage(description);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
