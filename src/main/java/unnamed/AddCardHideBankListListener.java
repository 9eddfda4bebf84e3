/*
 * Hides the bank-list layout when clicked, using GONE so that the hidden list no longer takes
 * space in the layout.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountsAddcardActivity;

public final class AddCardHideBankListListener implements
		android.view.View.OnClickListener {

	final UserAccountsAddcardActivity activity;

	public AddCardHideBankListListener(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	@Override
	public final void onClick(View paramView) {
		UserAccountsAddcardActivity.getBankListLayout(this.activity).setVisibility(View.GONE);
	}
}
