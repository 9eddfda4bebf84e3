/*
 * Starts the bank-list request on click: it shows the loading layout first, then calls get_bank on
 * an Api built from the activity's context.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.widget.FLActivity;

public final class AddCardBankListListener implements
		android.view.View.OnClickListener {

	final UserAccountsAddcardActivity activity;

	public AddCardBankListListener(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	@Override
	public final void onClick(View paramView) {
		((FLActivity) this.activity.mActivity).showLoadingLayout("努力加载……");
		Api localApi = new Api(this.activity.context);
		localApi.get_bank();
	}
}
