/*
 * On click, opens UserSiginAgreement from the signup screen, leaving signup open so the agreement
 * flag and the typed fields stay as they are.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserSiginAgreement;
import com.landarex.app.user.UserSignupActivity;

public final class UserSignupAgreementListener implements
		View.OnClickListener {
	final UserSignupActivity activity;

	public UserSignupAgreementListener(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserSiginAgreement.class);
		activity.mActivity.startActivity(intent);
	}
}
