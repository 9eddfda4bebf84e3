/*
 * Click handler on the account page that opens UserAccountsMycardsActivity with an explicit intent
 * started from the host activity, passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserAccountsMycardsActivity;

public final class MycardsClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public MycardsClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountsMycardsActivity.class);
		activity.mActivity.startActivity(intent);
	}
	
}
