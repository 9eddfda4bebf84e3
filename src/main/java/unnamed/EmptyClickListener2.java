/*
 * A click listener whose onClick does nothing; it only keeps the activity passed to its
 * constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class EmptyClickListener2 implements View.OnClickListener {
    public EmptyClickListener2(ReservationViewActivity_x activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }

    final ReservationViewActivity_x activity;
}
