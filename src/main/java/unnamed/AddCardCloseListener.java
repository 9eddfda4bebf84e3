/*
 * Closes the add-card screen by finishing the activity held in mActivity when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountsAddcardActivity;

public final class AddCardCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountsAddcardActivity activity;

	public AddCardCloseListener(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
