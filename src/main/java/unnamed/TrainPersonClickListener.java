/*
 * Click handler on the account page that opens TrainPersonListActivity with two int extras, "type"
 * and "accout", both set to 1, and starts it from the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.user.UserAccountActivity;

public final class TrainPersonClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public TrainPersonClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, TrainPersonListActivity.class);
		intent.putExtra("type", 1);

		intent.putExtra("accout", 1);
		activity.mActivity.startActivity(intent);
	}
}
