/*
 * Closes the screen on click by finishing the mActivity held by the given UserForgetTelActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserForgetTelActivity;

public final class ForgetTelBackListener implements View.OnClickListener {
	final UserForgetTelActivity activity;
    public ForgetTelBackListener(UserForgetTelActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
