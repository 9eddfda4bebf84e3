/*
 * Page-change listener for the food pager of TakeoutFoodShowActivity. All three callbacks are
 * empty, so scrolling and page selection trigger no action.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.takeout.TakeoutFoodShowActivity;

public final class FoodPageChangeListener implements ViewPager.OnPageChangeListener {
    final TakeoutFoodShowActivity activity;

    public FoodPageChangeListener(TakeoutFoodShowActivity ma) {
        activity = ma;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {}

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public final void onPageSelected(int arg0) {}
}
