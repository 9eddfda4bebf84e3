/*
 * Click handler that closes the about-info screen by finishing the host activity held in the given
 * UserAboutInfoActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutInfoActivity;

public final class AboutInfoFinishClickListener implements View.OnClickListener {
	final UserAboutInfoActivity activity;
	public AboutInfoFinishClickListener(UserAboutInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.mActivity.finish();
	}

}
