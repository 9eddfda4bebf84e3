/*
 * Click handler that closes the seat-selection screen by finishing the activity's mActivity, with
 * no other state change.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderSelectSeatActivity;

/**
 * 关闭按钮点击Listener
 */

public final class SeatSelectCloseListener implements View.OnClickListener {
	final TrainOrderSelectSeatActivity activity;
	
    public SeatSelectCloseListener(TrainOrderSelectSeatActivity activity) {
        this.activity = activity;
    }
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
