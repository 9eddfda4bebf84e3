/*
 * Click handler on the about page that opens UserFeedBackActivity with an explicit intent started
 * from the host activity, passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAboutActivity;
import com.landarex.app.user.UserFeedBackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public FeedbackClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserFeedBackActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
