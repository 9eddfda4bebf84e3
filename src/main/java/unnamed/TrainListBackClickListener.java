/*
 * Click handler that closes the train order list screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTrainListActivity;

public final class TrainListBackClickListener implements View.OnClickListener {
	public TrainListBackClickListener(UserOrderTrainListActivity a) {activity = a;}
	final UserOrderTrainListActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
