/*
 * Click handler that closes the food gallery by finishing the activity held in
 * ReservationFoodShowActivity2's mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShowActivity2;

public final class FoodCloseClickListener
  implements View.OnClickListener
{
  final ReservationFoodShowActivity2 activity;
  
  public FoodCloseClickListener(ReservationFoodShowActivity2 activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    this.activity.mActivity.finish();
  }
}
