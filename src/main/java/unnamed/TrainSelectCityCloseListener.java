/*
 * Closes the city picker by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainSelectCityActivity;

public final class TrainSelectCityCloseListener implements View.OnClickListener {
    final TrainSelectCityActivity activity;

    public TrainSelectCityCloseListener(TrainSelectCityActivity train_select_city_activity) {
        activity = train_select_city_activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
