/*
 * Toggles the signup agreement flag on every click. It also swaps the agree button's background
 * between two drawables so the picture matches the flag. SignupSubmitListener reads the same flag
 * before it will submit.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.UserSignupActivity;

public final class SignupAgreementCheckListener implements
		View.OnClickListener {
	final UserSignupActivity activity;

	public SignupAgreementCheckListener(UserSignupActivity userSignupActivity) {
		this.activity = userSignupActivity;
	}

	@Override
	public final void onClick(View v) {
		// When the flag is set, show the unselected drawable and clear the flag; otherwise show
		// the selected one and set it.
		if (UserSignupActivity.isAgreed(activity)) {
			UserSignupActivity.getAgreeButton(activity).setBackgroundResource(R.drawable.button_select);
			UserSignupActivity.setAgreed(activity,false);
		} else {
			UserSignupActivity.getAgreeButton(activity).setBackgroundResource(R.drawable.button_selected);
			UserSignupActivity.setAgreed(activity,true);
		}
	}
}
