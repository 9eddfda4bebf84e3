/*
 * Click handler that closes the food-show screen by finishing the activity held in mActivity; it
 * takes no other action.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShowActivity;

public final class FoodShowCloseClickListener implements View.OnClickListener {
    final ReservationFoodShowActivity activity;

    public FoodShowCloseClickListener(ReservationFoodShowActivity reservationFoodShowActivity) {
        this.activity = reservationFoodShowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
