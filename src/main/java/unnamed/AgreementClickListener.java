/*
 * Click handler on the about page that opens the UserSiginAgreement screen with an explicit intent
 * started from the host activity, passing nothing along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAboutActivity;
import com.landarex.app.user.UserSiginAgreement;

public final class AgreementClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public AgreementClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserSiginAgreement.class);
		activity.mActivity.startActivity(intent);
	}
}
