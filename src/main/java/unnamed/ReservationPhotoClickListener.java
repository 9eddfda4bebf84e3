/*
 * Opens the ReservationPhoto screen for the restaurant id from getRestaurantId, but only when
 * recommendedFoods holds at least one entry. With an empty list the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationPhoto;
import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class ReservationPhotoClickListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public ReservationPhotoClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // recommendedFoods must already be assigned when this runs, because size() is called on it
        // directly.
        if (activity.recommendedFoods.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, ReservationPhoto.class);
            intent.putExtra("id", ReservationViewActivity_x.getRestaurantId(this.activity));
            this.activity.mActivity.startActivity(intent);
        }
    }
}
