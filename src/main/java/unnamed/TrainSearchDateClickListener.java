/*
 * Opens the calendar screen with type gotime to choose the departure date. The search screen's
 * receiver updates the date when a to.setjoin broadcast arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchDateClickListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchDateClickListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CalendarActivity.class);
        intent.putExtra("type", "gotime");
        activity.mActivity.startActivity(intent);
    }
}
