/*
 * Opens the add-passenger screen from the passenger list. It forwards the list screen's stay mode
 * as zhu and its type as type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainAddPersonActivity;
import com.landarex.app.train.TrainPersonListActivity;

public final class TrainPersonAddClickListener implements View.OnClickListener {
    final TrainPersonListActivity activity;

    public TrainPersonAddClickListener(TrainPersonListActivity train_person_list_activity) {
        activity = train_person_list_activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainAddPersonActivity.class);
        // This is the same stay mode that the confirm listener compares with 1 to cap selections
        // at five.
        intent.putExtra("zhu", TrainPersonListActivity.getStayMode(activity));
        intent.putExtra("type", TrainPersonListActivity.getType(activity));
        activity.mActivity.startActivity(intent);
    }
}
