/*
 * Scrolls the city list when the touched letter on the side bar changes, using the position getl
 * returns for that letter.
 */
package unnamed;

import com.landarex.app.train.TrainSelectCityActivity;
import com.landarex.app.widget.SideBar;

public final class TrainSelectCityLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final TrainSelectCityActivity activity;

    public TrainSelectCityLetterListener(TrainSelectCityActivity train_select_city_activity) {
        activity = train_select_city_activity;
    }

    @Override
    public final void onTouchingLetterChanged(String s1) {
        int i = TrainSelectCityActivity.getCityList(activity).getl(s1);
        // A result of -1 leaves the list where it is; any other value is passed to setSelection as
        // the list position.
        if (i != -1) {
            TrainSelectCityActivity.getCityListView(activity).getRefreshableView().setSelection(i);
        }
    }
}
