/*
 * Page change listener for the food gallery's ViewPager, bound to ReservationFoodShowActivity2;
 * all three callbacks are empty, so scrolling and page selection trigger nothing beyond the
 * pager's own behavior.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.restaurant.ReservationFoodShowActivity2;

public final class FoodPageChangeListener2
  implements ViewPager.OnPageChangeListener
{
  final ReservationFoodShowActivity2 activity;
  
  public FoodPageChangeListener2(ReservationFoodShowActivity2 activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onPageScrollStateChanged(int state) {}
  
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public final void onPageSelected(int position) {}
}
