/*
 * Closes the screen on click by finishing the mActivity held by the given UserKActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserKActivity;

public final class KBackListener implements View.OnClickListener {
	final UserKActivity activity;
    public KBackListener(UserKActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
