/*
 * Click handler that moves the train list to the day after currentDate through
 * getSpecifiedDayAfter; unlike the previous-day handler, it checks no date bound.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainListActivity;

/**
 * 后一天点击事件Listener
 */

public final class NextDayClickListener implements View.OnClickListener {
	final TrainListActivity activity;
	
    public NextDayClickListener(TrainListActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		activity.getSpecifiedDayAfter(activity.currentDate);	
	}

}
