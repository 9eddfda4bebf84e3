/*
 * Opens the passenger list screen from the order form and hands it the form's current persons
 * under the extra key personlist.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.train.TrainPersonListActivity;

public final class TrainOrderPersonListClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public TrainOrderPersonListClickListener(TrainOrderWriteActivity train_order_write_activity) {
        activity = train_order_write_activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainPersonListActivity.class);
        // The same key personlist names the extra that the confirm listener later broadcasts back
        // with the chosen persons.
        intent.putExtra("personlist", TrainOrderWriteActivity.getPersons(activity));
        activity.mActivity.startActivity(intent);
    }
}
