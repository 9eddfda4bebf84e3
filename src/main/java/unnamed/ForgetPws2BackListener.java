/*
 * Closes the screen on click by finishing the mActivity held by the given UserForgetPwsActivity2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserForgetPwsActivity2;

public final class ForgetPws2BackListener implements View.OnClickListener {
	final UserForgetPwsActivity2 activity;
    public ForgetPws2BackListener(UserForgetPwsActivity2 activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
