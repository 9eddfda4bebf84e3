/*
 * Deletes one passenger when its delete control is clicked. It shows the loading layout, then
 * sends person_del with the id of the person at the stored position; the reply goes to the
 * activity's otherCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.type.Person;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

public final class TrainPersonDeleteClickListener implements View.OnClickListener {
    final TrainPersonListActivity activity;
    /**
     * The list and position are fixed when the listener is built. The click deletes whatever
     * element sits at that index at click time.
     */
    private final ArrayList personList;
    private final int position;

    public TrainPersonDeleteClickListener(TrainPersonListActivity train_person_list_activity, ArrayList arraylist, int i) {
        activity = train_person_list_activity;
        personList = arraylist;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity) activity.mActivity).showLoadingLayout("\u52aa\u529b\u52a0\u8f7d\u2026\u2026");
        Api api = new Api(activity.otherCallBack, activity.mApp);
        api.person_del(((Person) personList.get(position)).getId());
    }
}
