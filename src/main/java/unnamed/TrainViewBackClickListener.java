/*
 * Click handler that closes the train order detail screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTrainViewActivity;

public final class TrainViewBackClickListener implements View.OnClickListener {
	public TrainViewBackClickListener(UserOrderTrainViewActivity a) {activity = a;}
	final UserOrderTrainViewActivity activity;

	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
