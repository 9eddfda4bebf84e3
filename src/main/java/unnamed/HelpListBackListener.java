/*
 * Closes the screen on click by finishing the mActivity held by the given UserHelpListActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserHelpListActivity;

public final class HelpListBackListener implements View.OnClickListener {
	final UserHelpListActivity activity;
    public HelpListBackListener(UserHelpListActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
