/*
 * Opens ReservationFoodShowActivity2 on click with two extras. "index" is the position fixed when
 * the listener was built, so one instance serves one position. "id" is the restaurant id, read
 * from the activity at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShowActivity2;
import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class FoodShowClickListener implements View.OnClickListener {
    public FoodShowClickListener(ReservationViewActivity_x activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ReservationFoodShowActivity2.class);
        intent.putExtra("index", index);
        intent.putExtra("id", ReservationViewActivity_x.getRestaurantId(activity));
        activity.mActivity.startActivity(intent);
    }

    final ReservationViewActivity_x activity;
    private final int index;
}
