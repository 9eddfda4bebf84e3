/*
 * Cancel handler for the change-person screen; a click finishes the hosting activity and sends
 * nothing to the server.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainChangePersonActivity;

public final class ChangePersonCancelClickListener implements View.OnClickListener {
	public ChangePersonCancelClickListener(TrainChangePersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

	final TrainChangePersonActivity activity;
}
