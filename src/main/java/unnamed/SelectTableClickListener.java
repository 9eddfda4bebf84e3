/*
 * Click handler that opens the table picker once a time is shown, otherwise asking the user to
 * choose one. The picker gets the restaurant id, the order time and the displayed time text under
 * the juti key, the same text the submit request sends.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.RestaurantSelectTableActivity;

public final class SelectTableClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public SelectTableClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (ReservationActivity.getTimeView(activity)
                .getText()
                .toString()
                .length() > 0) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, RestaurantSelectTableActivity.class);
            intent.putExtra("id",
                    ReservationActivity.getId(activity));
            intent.putExtra("ordertime", ReservationActivity.getOrderTime(activity));
            intent.putExtra("juti",
                    ReservationActivity.getTimeView(activity)
                            .getText()
                            .toString());
            activity.mActivity.startActivity(intent);
            // Returning here keeps the prompt below for the case where no time is shown.
            return;
        }
        activity.showMessage("请选择时间");
    }
}
