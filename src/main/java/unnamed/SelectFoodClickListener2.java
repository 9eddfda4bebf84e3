/*
 * Opens RestaurantSelectFoodActivity2 for the restaurant id from getRestaurantId, with fixed
 * extras index 0 and flag 1. It does so once the activity's foods field is non-null; before that,
 * taps are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;

public final class SelectFoodClickListener2 implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public SelectFoodClickListener2(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Only null blocks the tap; an empty but assigned foods list still opens the screen.
        if (activity.foods != null) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, RestaurantSelectFoodActivity2.class);
            intent.putExtra("index", 0);
            intent.putExtra("id", ReservationViewActivity_x.getRestaurantId(this.activity));
            intent.putExtra("flag", 1);
            this.activity.mActivity.startActivity(intent);
        }
    }
}
