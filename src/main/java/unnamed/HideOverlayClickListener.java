/*
 * Click handler that sets the reservation screen's overlay view to GONE, taking it out of layout;
 * it does exactly what DismissOverlayClickListener does.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;

public final class HideOverlayClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public HideOverlayClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReservationActivity.getOverlayView(activity)
                .setVisibility(View.GONE);
    }
}
