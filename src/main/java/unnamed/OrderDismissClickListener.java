/*
 * Click handler for the reservation choice in the takeout panel: it hides the panel, then opens
 * ReservationActivity with the restaurant record under "type", as OrderClickListener does for
 * non-takeout restaurants.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class OrderDismissClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public OrderDismissClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    ReservationViewActivity.getTakeoutPanel(this.activity).setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.setClass(this.activity.mActivity, ReservationActivity.class);
    intent.putExtra("type", ReservationViewActivity.getRestaurant(this.activity));
    this.activity.mActivity.startActivity(intent);
  }
}
