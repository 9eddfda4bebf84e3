/*
 * Click handler that closes the consignee screen by finishing the host activity held in the given
 * UserAccountConsigneeActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAccountConsigneeActivity;

public final class ConsigneeFinishClickListener implements View.OnClickListener{
	final UserAccountConsigneeActivity activity;
	public ConsigneeFinishClickListener(UserAccountConsigneeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
	
}
