/*
 * Closes the screen on click by finishing the mActivity held by the given
 * UserInOrderListAcitivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserInOrderListAcitivity;

public final class InOrderListBackListener implements View.OnClickListener {
	final UserInOrderListAcitivity activity;
    public InOrderListBackListener(UserInOrderListAcitivity acitivity) {
    	this.activity = acitivity;
    }
    @Override
    public final void onClick(View v) {
    	activity.mActivity.finish();
    }

}
