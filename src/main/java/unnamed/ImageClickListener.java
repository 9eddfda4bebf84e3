/*
 * Click handler for one dish thumbnail: it opens ReservationFoodShowActivity with the activity's
 * foods list, starting at the thumbnail's position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShowActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class ImageClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  /**
   * Position of the tapped dish in foods, fixed at construction and sent as the "index" extra.
   */
  private final int index;
  
  public ImageClickListener(ReservationViewActivity activity, int index)
  {
    this.activity = activity;
    this.index = index;
  }
  
  @Override
  public final void onClick(View v)
  {
    Intent intent = new Intent();
    intent.setClass(this.activity.mActivity, ReservationFoodShowActivity.class);
    intent.putExtra("images", this.activity.foods);
    intent.putExtra("index", this.index);
    this.activity.mActivity.startActivity(intent);
  }
}
