/*
 * Click handler for the dish gallery entry: once dishes are loaded it opens
 * ReservationFoodShowActivity at index 0 with the whole foods list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShowActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class DishGalleryClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public DishGalleryClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    // foods is filled by DishListCallback; while it is null the tap is ignored.
    if (this.activity.foods != null)
    {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, ReservationFoodShowActivity.class);
      intent.putExtra("images", this.activity.foods);
      intent.putExtra("index", 0);
      this.activity.mActivity.startActivity(intent);
    }
  }
}
