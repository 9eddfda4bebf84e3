/*
 * Cancel button handler for the add-person screen: a click finishes the hosting activity without
 * saving or sending anything.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainAddPersonActivity;

public final class AddPersonCancelClickListener implements View.OnClickListener {
	public AddPersonCancelClickListener(TrainAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

	final TrainAddPersonActivity activity;
}
