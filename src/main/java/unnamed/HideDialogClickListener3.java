/*
 * Click handler that hides the activity's select-person layout, which it gets through a static
 * accessor on TrainOrderWriteActivity, by setting it to GONE.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * 设置隐藏对话框点击事件Listener
 */

public final class HideDialogClickListener3 implements View.OnClickListener {
	final TrainOrderWriteActivity activity;
	
    public HideDialogClickListener3(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		TrainOrderWriteActivity.getSelectPersonLayout(activity).setVisibility(View.GONE);
	}

}
