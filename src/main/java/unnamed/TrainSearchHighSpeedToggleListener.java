/*
 * Toggles the search screen's flag read through isOneWay and changes the swap image's drawable to
 * match. The submit listener sends this flag to the train list as the extra ishigh.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchHighSpeedToggleListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchHighSpeedToggleListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        // Icon R.drawable.switch_c is shown when the flag turns false, and R.drawable.switch_o when
        // it turns true.
        if (TrainSearchActivity.isOneWay(activity)) {
            // Image and flag change in the same click, so after it returns the drawable matches
            // the flag.
            TrainSearchActivity.getSwapImage(activity).setBackgroundResource(R.drawable.switch_c);
            TrainSearchActivity.setOneWay(activity, false);
            return;
        } else {
            TrainSearchActivity.getSwapImage(activity).setBackgroundResource(R.drawable.switch_o);
            TrainSearchActivity.setOneWay(activity, true);
            return;
        }
    }
}
