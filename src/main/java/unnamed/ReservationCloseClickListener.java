/*
 * Click handler that closes the reservation screen by finishing the activity held in mActivity,
 * without saving the form.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;

public final class ReservationCloseClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public ReservationCloseClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
