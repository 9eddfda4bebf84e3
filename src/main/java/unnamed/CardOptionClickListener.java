/*
 * Handles a click on one bank-list entry. It copies the entry at its stored position into the
 * bank-name text, which AddCardSubmitListener later reads, and then hides the list.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountsAddcardActivity;

import java.util.ArrayList;

public final class CardOptionClickListener implements
		android.view.View.OnClickListener {

	final UserAccountsAddcardActivity activity;
	/**
	 * Each entry must be a CharSequence and position must be a valid index, or the click throws.
	 */
	private final ArrayList items;
	private final int position;

	public CardOptionClickListener(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity,
			ArrayList paramArrayList, int paramInt) {
		this.activity = paramUserAccountsAddcardActivity;
		this.items = paramArrayList;
		this.position = paramInt;

	}

	@Override
	public final void onClick(View view) {
		UserAccountsAddcardActivity.getBankNameText(this.activity).setText(
				(CharSequence) this.items.get(this.position));
		UserAccountsAddcardActivity.getBankListLayout(this.activity).setVisibility(View.GONE);
	}
}
