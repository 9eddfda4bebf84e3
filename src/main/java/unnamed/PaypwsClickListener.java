/*
 * Click handler that opens UserAccountPaypwsActivity and passes the paypwd value from userInfo as
 * the "type" extra. AccountInfoCallBack fills userInfo, so that reply must have arrived first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserAccountPaypwsActivity;

public final class PaypwsClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public PaypwsClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountPaypwsActivity.class);
		intent.putExtra("type", activity.userInfo.paypwd);
		activity.mActivity.startActivity(intent);
	}
}
