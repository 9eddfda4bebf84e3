/*
 * Click handler for one passenger row. It records the row's position through setSelectedCount and
 * shows the persons layout, and RemovePassengerClickListener2 then removes the person at that
 * stored index. The position is fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * 乘坐人员选择Listener
 */

public final class PassengerSelectClickListener implements View.OnClickListener
{
	final TrainOrderWriteActivity activity;
	private final int index;
	
    public PassengerSelectClickListener(TrainOrderWriteActivity activity,int position) {
        this.activity = activity;
		this.index = position;
    }
    
	@Override
	public final void onClick(View v) {
		TrainOrderWriteActivity.setSelectedCount(activity, index);
		TrainOrderWriteActivity.getPersonsLayout(activity).setVisibility(View.VISIBLE);
	}

}
