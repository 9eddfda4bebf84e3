/*
 * Click handler that closes the second food-show screen by finishing the activity held in its
 * mActivity field; it does nothing else.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShow2Activity;

public final class ReservationFoodShow2CloseClickListener implements View.OnClickListener {
    final ReservationFoodShow2Activity activity;

    public ReservationFoodShow2CloseClickListener(ReservationFoodShow2Activity reservationFoodShow2Activity) {
        this.activity = reservationFoodShow2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
