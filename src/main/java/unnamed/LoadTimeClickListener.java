/*
 * Click handler that requests the restaurant's reservation time from the server for the activity's
 * id, delivering the reply to the activity's timeApiContext callback. Each click sends a new
 * request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationActivity;

public final class LoadTimeClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public LoadTimeClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        new Api(activity.timeApiContext, activity.mApp).getResTime(ReservationActivity.getId(activity));
    }
}
