/*
 * Closes the change-phone screen by finishing the activity held in mActivity when clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountPhoneActivity;

public final class PhoneCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountPhoneActivity activity;

	public PhoneCloseListener(UserAccountPhoneActivity paramUserAccountPhoneActivity) {
		this.activity = paramUserAccountPhoneActivity;

	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
