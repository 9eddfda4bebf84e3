/*
 * Click handler that does nothing; setting it still marks the view clickable, so taps on that view
 * are consumed instead of reaching views behind it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;

public final class NoOpClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public NoOpClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
