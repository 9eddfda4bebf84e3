/*
 * Opens MainActivity from the activity's mActivity on click; this listener does not finish the
 * current screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.user.UserForgetPwsActivity2;

public final class ForgetPws2HomeListener implements View.OnClickListener {
	final UserForgetPwsActivity2 activity;
    public ForgetPws2HomeListener(UserForgetPwsActivity2 activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	Intent intent = new Intent();
		intent.setClass(activity.mActivity, MainActivity.class);
    	activity.mActivity.startActivity(intent);
    }

}
