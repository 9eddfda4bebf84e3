/*
 * Closes the screen on click by finishing the mActivity held by the given UserIncomeActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserIncomeActivity;

public final class IncomeBackListener implements View.OnClickListener {
	final UserIncomeActivity activity;
    public IncomeBackListener(UserIncomeActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
