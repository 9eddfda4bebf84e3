/*
 * Page-change listener for the second food-show pager whose three callbacks are all empty, so
 * scrolling or selecting a page changes no state in the activity.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.restaurant.ReservationFoodShow2Activity;

public final class FoodShow2PageChangeListener implements ViewPager.OnPageChangeListener {
    final ReservationFoodShow2Activity activity;

    public FoodShow2PageChangeListener(ReservationFoodShow2Activity reservationFoodShow2Activity1) {
        this.activity = reservationFoodShow2Activity1;
    }

    /**
     * Required by the interface and left empty, as are the two callbacks below, so no page index
     * is tracked.
     */
    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
    }
}
