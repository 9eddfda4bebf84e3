/*
 * Click handler on the account page that opens UserAccountConsigneeActivity, passing an "accout"
 * extra of 1 for the opened screen, and starts it from the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserAccountConsigneeActivity;

public final class ConsigneeClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public ConsigneeClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountConsigneeActivity.class);
		intent.putExtra("accout", 1);
		activity.mActivity.startActivity(intent);
	}

}
