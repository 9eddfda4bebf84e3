package unnamed;

import android.view.View;

import com.landarex.app.user.UserSiginAgreement;

/**
 * Back button: closes the agreement screen.
 */
public final class SigninAgreementBackClickListener implements View.OnClickListener {
	public SigninAgreementBackClickListener(UserSiginAgreement a) {agreement = a;}
	final UserSiginAgreement agreement;

	public final void onClick(View view) {
		agreement.mActivity.finish();
	}
}
