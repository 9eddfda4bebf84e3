/*
 * Click handler on the about page that opens UserHelpListActivity with an explicit intent started
 * from the host activity, passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAboutActivity;
import com.landarex.app.user.UserHelpListActivity;

public final class HelpListClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public HelpListClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserHelpListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
