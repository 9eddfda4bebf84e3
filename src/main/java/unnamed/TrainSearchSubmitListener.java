/*
 * Starts a train search from the form. It stops while the date text is empty, saves the from and
 * to codes and city names as preferences, and opens the train list with those values plus the
 * date, the isOneWay flag and the date text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainListActivity;
import com.landarex.app.train.TrainSearchActivity;

public final class TrainSearchSubmitListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public TrainSearchSubmitListener(TrainSearchActivity train_search_activity) {
        activity = train_search_activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the date text is checked; empty city names or codes pass through to the list
        // screen.
        if (TrainSearchActivity.getDateText(activity).getText().toString().length() == 0) {
            activity.showMessage("\u8bf7\u9009\u62e9\u51fa\u53d1\u65e5\u671f");
            return;
        }
        // These four preferences are overwritten on every submit that passes the date check, so
        // they keep the most recent search.
        activity.mApp.setPreference("train_code1", TrainSearchActivity.getFromCode(activity));
        activity.mApp.setPreference("train_code2", TrainSearchActivity.getToCode(activity));
        activity.mApp.setPreference("train_adr1", TrainSearchActivity.getFromCityText(activity).getText().toString());
        activity.mApp.setPreference("train_adr2", TrainSearchActivity.getToCityText(activity).getText().toString());
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainListActivity.class);
        intent.putExtra("code1", TrainSearchActivity.getFromCode(activity));
        intent.putExtra("code2", TrainSearchActivity.getToCode(activity));
        intent.putExtra("adr1", TrainSearchActivity.getFromCityText(activity).getText().toString());
        intent.putExtra("adr2", TrainSearchActivity.getToCityText(activity).getText().toString());
        // time is the raw date stored by the receiver; join is the shown text with the day of week
        // appended.
        intent.putExtra("time", TrainSearchActivity.getDate(activity));
        intent.putExtra("ishigh", TrainSearchActivity.isOneWay(activity));
        intent.putExtra("join", TrainSearchActivity.getDateText(activity).getText().toString());
        activity.mActivity.startActivity(intent);
    }
}
