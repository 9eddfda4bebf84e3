/*
 * Opens the city picker with type go for the departure city. The search screen's receiver sets the
 * from city from a view.select.city.go broadcast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.train.TrainSelectCityActivity;

public final class TrainSearchFromCityListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchFromCityListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainSelectCityActivity.class);
        intent.putExtra("type", "go");
        activity.mActivity.startActivity(intent);
    }
}
