/*
 * Closes the screen on click by finishing the mActivity held by the given UserHelp3Activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserHelp3Activity;

public final class Help3BackListener implements View.OnClickListener {
	final UserHelp3Activity activity;
    public Help3BackListener(UserHelp3Activity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
