/*
 * Click handler that closes the order-writing screen by finishing the activity's mActivity;
 * nothing is saved or confirmed first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * 关闭按钮点击Listener
 */

public final class OrderCloseClickListener implements View.OnClickListener {
	final TrainOrderWriteActivity activity;
	
    public OrderCloseClickListener(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
