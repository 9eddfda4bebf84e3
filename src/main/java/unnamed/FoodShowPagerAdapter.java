/*
 * Pager adapter that pages through views already built by the food-show activity rather than
 * creating them. instantiateItem attaches the prebuilt view at the given position and returns that
 * same view as the key, so isViewFromObject compares by identity and destroyItem detaches it
 * again.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.landarex.app.restaurant.ReservationFoodShowActivity;

public final class FoodShowPagerAdapter extends PagerAdapter {
    final ReservationFoodShowActivity activity;

    public FoodShowPagerAdapter(ReservationFoodShowActivity reservationFoodShowActivity) {
        this.activity = reservationFoodShowActivity;
    }

    @Override // android.support.v4.view.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override // android.support.v4.view.PagerAdapter
    public final int getCount() {
        return ReservationFoodShowActivity.getFoodViews(activity)
                .size();
    }

    @Override // android.support.v4.view.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // android.support.v4.view.PagerAdapter
    public final int getItemPosition(Object obj) {
        return super.getItemPosition(obj);
    }

    @Override // android.support.v4.view.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so the pager must have detached it through destroyItem
        // before it is added again; otherwise addView throws IllegalStateException.
        container.addView(ReservationFoodShowActivity.getFoodViews(activity)
                .get(position));
        return ReservationFoodShowActivity.getFoodViews(activity)
                .get(position);
    }
}
