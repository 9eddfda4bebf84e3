/*
 * Closes the payment-password screen by finishing the activity held in mActivity when clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountPaypwsActivity;

public final class PayPwdCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountPaypwsActivity activity;

	public PayPwdCloseListener(
			UserAccountPaypwsActivity paramUserAccountPaypwsActivity) {
		this.activity = paramUserAccountPaypwsActivity;

	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
