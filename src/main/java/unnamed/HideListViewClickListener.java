/*
 * Click handler that hides the activity's persons layout with View.GONE;
 * PassengerSelectClickListener is the code that makes this layout visible.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * 取消item Listener
 */

public final class HideListViewClickListener implements View.OnClickListener {
	final TrainOrderWriteActivity activity;
	
    public HideListViewClickListener(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		TrainOrderWriteActivity.getPersonsLayout(activity).setVisibility(View.GONE);
	}

}
