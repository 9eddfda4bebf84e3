/*
 * Exchanges the from and to cities on the search form, both the shown names and the stored codes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchSwapCitiesListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchSwapCitiesListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        // The from values are copied into locals first. Without that, the second assignment would
        // copy the already overwritten value and both sides would end up the same.
        String fromText = TrainSearchActivity.getFromCityText(activity).getText().toString();
        TrainSearchActivity.getFromCityText(activity).setText(TrainSearchActivity.getToCityText(activity).getText().toString());
        TrainSearchActivity.getToCityText(activity).setText(fromText);
        String fromCode = TrainSearchActivity.getFromCode(activity);
        TrainSearchActivity.setFromCode(activity, TrainSearchActivity.getToCode(activity));
        TrainSearchActivity.setToCode(activity, fromCode);
    }
}
