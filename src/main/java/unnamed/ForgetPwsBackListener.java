/*
 * Closes the screen on click by finishing the mActivity held by the given UserForgetPwsActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserForgetPwsActivity;

public final class ForgetPwsBackListener implements View.OnClickListener {
	final UserForgetPwsActivity activity;
    public ForgetPwsBackListener(UserForgetPwsActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
