/*
 * Page-change listener for the food-show pager; all three callbacks are empty, so paging updates
 * nothing in the activity and no current position is recorded.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.restaurant.ReservationFoodShowActivity;

public final class FoodShowPageChangeListener implements ViewPager.OnPageChangeListener {
    final ReservationFoodShowActivity activity;

    public FoodShowPageChangeListener(ReservationFoodShowActivity reservationFoodShowActivity) {
        this.activity = reservationFoodShowActivity;
    }

    /**
     * Kept empty to satisfy the interface, like the scroll and selection callbacks below.
     */
    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float v, int i2) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
    }
}
