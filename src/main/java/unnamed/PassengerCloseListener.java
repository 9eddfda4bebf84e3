/*
 * Closes the passenger screen by finishing the activity held in mActivity when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountPassengerActivity;

public final class PassengerCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountPassengerActivity activity;

	public PassengerCloseListener(
			UserAccountPassengerActivity paramUserAccountPassengerActivity) {
		this.activity = paramUserAccountPassengerActivity;

	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
