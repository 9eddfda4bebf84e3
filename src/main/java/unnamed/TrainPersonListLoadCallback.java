/*
 * Rebuilds the passenger list from a server reply. Each trainperson item becomes a Person, with
 * its string id parsed to an int. Persons whose id also appears in the activity's person list are
 * marked as selected. The list then goes to setCertification and the loading layout is dismissed.
 * The confirm listener later reads the select flags set here.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.type.Person;
import com.landarex.app.type.trainperson;
import com.landarex.app.type.trainperson$persontp;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class TrainPersonListLoadCallback extends CallBack {
    final TrainPersonListActivity activity;

    public TrainPersonListLoadCallback(TrainPersonListActivity train_person_list_activity) {
        activity = train_person_list_activity;
    }

    @Override
    public final void onSuccess(String s1) {
        Object obj = new Gson();
        try {
            obj = (ArrayList) ((Gson) (obj)).fromJson(s1, trainperson.class).items;
            // Clearing before adding makes each reply replace the list rather than extend it.
            TrainPersonListActivity.getSelectedPersons(activity).clear();
            for (int i = 0; i < ((ArrayList) (obj)).size(); i++) {
                // Each Person gets the parsed id, a fixed 1, the name, the card number and false
                // for selected. The select flags are set only in the loop below.
                TrainPersonListActivity.getSelectedPersons(activity).add(new Person(Integer.parseInt(((trainperson$persontp) ((ArrayList) (obj)).get(i)).id), 1, ((trainperson$persontp) ((ArrayList) (obj)).get(i)).name, ((trainperson$persontp) ((ArrayList) (obj)).get(i)).card_no, false));
            }

            // Every earlier person is compared with every loaded one by id. For example, earlier
            // ids 4 and 7 against loaded ids 3, 4 and 5 mark only id 4. When the earlier list is
            // null, nothing is marked.
            if (TrainPersonListActivity.getPersonList(activity) != null) {
                for (int j = 0; j < TrainPersonListActivity.getPersonList(activity).size(); j++) {
                    for (int k = 0; k < TrainPersonListActivity.getSelectedPersons(activity).size(); k++) {
                        if (((Person) TrainPersonListActivity.getSelectedPersons(activity).get(k)).getId() == ((Person)
                                TrainPersonListActivity.getPersonList(activity).get(j)).getId()) {
                            ((Person) TrainPersonListActivity.getSelectedPersons(activity).get(k)).setIsselect(true);
                        }
                    }

                }

            }
            activity.setCertification(TrainPersonListActivity.getSelectedPersons(activity));
            ((FLActivity) activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException jsonsyntaxexception) {
            // On a JsonSyntaxException the trace is printed, and setCertification and the
            // dismissal are both skipped.
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s1) {
        super.onFailure(s1);
        // Failure shows the server text only when it is non-empty, then dismisses the loading
        // layout.
        if (s1 != null && s1.length() > 0) {
            activity.showMessage(s1);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
