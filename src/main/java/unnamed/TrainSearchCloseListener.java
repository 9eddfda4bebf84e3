/*
 * Closes the search screen by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchCloseListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchCloseListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
