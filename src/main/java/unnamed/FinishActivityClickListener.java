/*
 * Click handler that closes the about screen by finishing the host activity held in the
 * UserAboutActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public FinishActivityClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.mActivity.finish();
	}

}
