/*
 * Click handler on the account page that opens UserAccountPhoneActivity through an explicit intent
 * started from the host activity held in mActivity, with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserAccountPhoneActivity;

public final class AccountPhoneClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public AccountPhoneClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountPhoneActivity.class);
		activity.mActivity.startActivity(intent);		
	}
}
