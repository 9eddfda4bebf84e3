/*
 * Updates the search form from three broadcast actions; any other action is ignored. to.setjoin
 * stores the date and shows it with its day-of-week text. view.select.city.go and
 * view.select.city.back set the name and code of the from city or the to city.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchResultReceiver extends BroadcastReceiver {
    final TrainSearchActivity activity;

    public TrainSearchResultReceiver(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each branch calls getAction().equals, so the receiver relies on every intent it gets
        // carrying an action.
        if (intent.getAction().equals("to.setjoin")) {
            TrainSearchActivity.setDate(activity, intent.getStringExtra("time"));
            // The shown text is time, a space, then dayweek. Time A and dayweek B gives "A B", and
            // a missing extra appears as the word null.
            TrainSearchActivity.getDateText(activity).setText((new StringBuilder(String.valueOf(intent.getStringExtra("time")))).append(" ").append(intent.getStringExtra("dayweek")).toString());
        } else if (intent.getAction().equals("view.select.city.go")) {
            TrainSearchActivity.getFromCityText(activity).setText(intent.getStringExtra("name"));
            TrainSearchActivity.setFromCode(activity, intent.getStringExtra("code"));
        } else if (intent.getAction().equals("view.select.city.back")) {
            TrainSearchActivity.getToCityText(activity).setText(intent.getStringExtra("name"));
            TrainSearchActivity.setToCode(activity, intent.getStringExtra("code"));
        }
    }
}
