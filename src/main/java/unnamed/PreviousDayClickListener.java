/*
 * Click handler that moves the train list back one day unless that day has already passed. It
 * takes the day before currentDate from getSpecifiedDayBefore2, converts it with getdate, and
 * measures the gap to the current time in whole days.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainListActivity;

import java.util.Date;

/**
 * 前一天点击事件Listener
 */

public final class PreviousDayClickListener implements View.OnClickListener {

	final TrainListActivity activity;
	
    public PreviousDayClickListener(TrainListActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onClick(View v) {
		Date date = new Date();   // 今天

    	// Long division truncates toward zero, so a gap of under one day into the past is allowed.
    	// For example, −43,200,000 ms / 86,400,000 gives 0, which is not below 0.
    	long overtime = (TrainListActivity.getdate(activity.getSpecifiedDayBefore2(activity.currentDate)).getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
    	
        if (overtime < 0) {
        	activity.showMessage("抱歉，不可以选择过期日期！");
		}
		else{
			activity.getSpecifiedDayBefore(activity.currentDate);
			
		  }
	}

}
