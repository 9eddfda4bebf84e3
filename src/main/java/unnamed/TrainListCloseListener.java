/*
 * Click handler that closes the train list screen by finishing the activity's mActivity; no other
 * state is touched.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainListActivity;

/**
 * 关闭按钮点击事件Listener
 */

public final class TrainListCloseListener implements View.OnClickListener {

	final TrainListActivity activity;
	
    public TrainListCloseListener(TrainListActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
