/*
 * Routes a tap on the book control. Logged-out users only get the map panel shown. Logged-in users
 * whose record has iswaimai "1" get the route panel as an option dialog. All others go straight to
 * ReservationActivity with the restaurant id and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class ReservationBookClickListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public ReservationBookClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (this.activity.mApp.isLogged()) {
            // The comparison starts from the literal, so a null iswaimai takes the direct
            // reservation branch instead of throwing.
            if ("1".equals(ReservationViewActivity_x.getResInfo(
                    activity).iswaimai)) {

                ReservationViewActivity_x.getRoutePanel(this.activity).setVisibility(View.VISIBLE);

            } else {
                Intent intent = new Intent();
                intent.setClass(this.activity.mActivity, ReservationActivity.class);
                // Unlike ReservationDialogReserveListener, this direct path starts the screen
                // without setting a DataUtil category.
                intent.putExtra("id", ReservationViewActivity_x.getResInfo(this.activity).id);
                intent.putExtra("title", ReservationViewActivity_x.getResInfo(this.activity).name);
                this.activity.mActivity.startActivity(intent);
            }
        } else {
            ReservationViewActivity_x.getMapPanel(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
