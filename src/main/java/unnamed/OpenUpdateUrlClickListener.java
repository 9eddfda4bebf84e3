/*
 * Click handler on the update prompt that hides the prompt and then opens the download url from
 * versionInfo, which the version check must have filled in first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutActivity;

public final class OpenUpdateUrlClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public OpenUpdateUrlClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		UserAboutActivity.getUpdateLayout(activity).setVisibility(View.GONE);
		UserAboutActivity.openUpdateUrl(activity, activity.versionInfo.url);
	}
}
