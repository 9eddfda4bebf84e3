/*
 * Closes the screen on click by finishing the mActivity held by the given UserHelp1Activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserHelp1Activity;

public final class Help1BackListener implements View.OnClickListener {
	final UserHelp1Activity activity;
    public Help1BackListener(UserHelp1Activity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
