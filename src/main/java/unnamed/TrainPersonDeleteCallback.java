/*
 * Reacts to a passenger delete request. On success it shows a message and reloads the passenger
 * list through getperson with personCallBack. On failure it shows the server text when non-empty
 * and dismisses the loading layout.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class TrainPersonDeleteCallback extends CallBack {
    final TrainPersonListActivity activity;

    public TrainPersonDeleteCallback(TrainPersonListActivity train_person_list_activity) {
        activity = train_person_list_activity;
    }

    @Override
    public final void onSuccess(String s1) {
        activity.showMessage("\u65c5\u5ba2\u5220\u9664\u6210\u529f\uff01");
        // Success does not dismiss the loading layout itself; only onFailure in this class does.
        Api api = new Api(activity.personCallBack, activity.mApp);
        api.getperson();
    }

    @Override
    public final void onFailure(String s1) {
        super.onFailure(s1);
        if (s1 != null && s1.length() > 0) {
            activity.showMessage(s1);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
