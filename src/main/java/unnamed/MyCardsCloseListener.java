/*
 * Closes the my-cards screen by finishing the activity held in mActivity when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountsMycardsActivity;

public final class MyCardsCloseListener implements
		android.view.View.OnClickListener {

	final UserAccountsMycardsActivity activity;

	public MyCardsCloseListener(
			UserAccountsMycardsActivity paramUserAccountsMycardsActivity) {
		this.activity = paramUserAccountsMycardsActivity;

	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
