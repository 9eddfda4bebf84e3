/*
 * Closes the screen on click by finishing the mActivity held by the given UserHelp2Activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserHelp2Activity;

public final class Help2BackListener implements View.OnClickListener {
	final UserHelp2Activity activity;
    public Help2BackListener(UserHelp2Activity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
