/*
 * Reservation option of the route-panel dialog: it hides the panel, sets the DataUtil category to
 * 0, and starts ReservationActivity with the restaurant id and name. TakeoutDialogClickListener is
 * the counterpart and sets category 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.utils.DataUtil;

public final class ReservationDialogReserveListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public ReservationDialogReserveListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // The panel is hidden first, so the dialog is no longer showing when the user comes back
        // from the reservation screen.
        ReservationViewActivity_x.getRoutePanel(this.activity).setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ReservationActivity.class);
        DataUtil.setCategory(0);
        intent.putExtra("id", ReservationViewActivity_x.getResInfo(this.activity).id);
        intent.putExtra("title", ReservationViewActivity_x.getResInfo(this.activity).name);
        this.activity.mActivity.startActivity(intent);
    }
}
