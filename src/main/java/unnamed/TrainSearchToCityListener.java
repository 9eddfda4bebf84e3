/*
 * Opens the city picker with type to for the arrival city. The search screen's receiver sets the
 * to city from a view.select.city.back broadcast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.train.TrainSelectCityActivity;

public final class TrainSearchToCityListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchToCityListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainSelectCityActivity.class);
        intent.putExtra("type", "to");
        activity.mActivity.startActivity(intent);
    }
}
