/*
 * Closes the passenger list screen by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainPersonListActivity;

public final class TrainPersonListCloseListener implements View.OnClickListener {
    final TrainPersonListActivity activity;

    public TrainPersonListCloseListener(TrainPersonListActivity train_person_list_activity) {
        activity = train_person_list_activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
