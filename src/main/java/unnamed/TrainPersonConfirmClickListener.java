/*
 * Collects the persons whose select flag is set into the pending list. If there are any, it
 * broadcasts them under action train.person.list with the extra personlist, then closes the
 * screen. In stay mode 1, more than five selections show a message instead, and the screen stays
 * open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.type.Person;

public final class TrainPersonConfirmClickListener implements View.OnClickListener {
    final TrainPersonListActivity activity;

    public TrainPersonConfirmClickListener(TrainPersonListActivity train_person_list_activity) {
        activity = train_person_list_activity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first makes each confirm start fresh. Pending persons keep the order of the
        // loaded list, not the order in which they were tapped.
        TrainPersonListActivity.getPendingPersons(activity).clear();
        for (int i = 0; i < TrainPersonListActivity.getSelectedPersons(activity).size(); i++) {
            if (((Person) TrainPersonListActivity.getSelectedPersons(activity).get(i)).isIsselect()) {
                TrainPersonListActivity.getPendingPersons(activity).add((Person) TrainPersonListActivity.getSelectedPersons(activity).get(i));
            }
        }

        // With nothing selected no broadcast is sent, but the screen still finishes.
        if (TrainPersonListActivity.getPendingPersons(activity).size() != 0) {
            // For example, six selected in mode 1 returns before both the broadcast and finish;
            // five goes through. Other modes have no cap.
            if (TrainPersonListActivity.getStayMode(activity) == 1 && TrainPersonListActivity.getPendingPersons(activity).size() > 5) {
                activity.showMessage("\u6700\u591a\u53ea\u80fd\u9009\u62e95\u540d\u5165\u4f4f\u4eba\uff01");
                return;
            }
            Intent intent = (new Intent()).setAction("train.person.list");
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(activity.getApplicationContext().getPackageName());
            intent.putExtra("personlist", TrainPersonListActivity.getPendingPersons(activity));
            activity.getApplicationContext().sendBroadcast(intent);
        }
        activity.mActivity.finish();
    }
}
