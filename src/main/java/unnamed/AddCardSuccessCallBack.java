/*
 * Handles the add-card reply. Success shows a confirmation and finishes the screen, and failure
 * shows the server message when there is one. Both paths dismiss the loading layout.
 */
package unnamed;

import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class AddCardSuccessCallBack extends CallBack {
	final UserAccountsAddcardActivity activity;

	public AddCardSuccessCallBack(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	public final void onSuccess(String paramString) {
		this.activity.showMessage("添加成功");
		this.activity.mActivity.finish();
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		if ((paramString != null) && (paramString.length() > 0)) {
			this.activity.showMessage(paramString);
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}
}
