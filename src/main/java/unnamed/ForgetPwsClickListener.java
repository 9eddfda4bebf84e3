/*
 * Click handler on the account page that opens UserForgetPwsActivity with an int "type" extra of 1
 * for that screen to read, and starts it from the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserForgetPwsActivity;

public final class ForgetPwsClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public ForgetPwsClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserForgetPwsActivity.class);
		intent.putExtra("type", 1);
		activity.mActivity.startActivity(intent);
	}
	
}
