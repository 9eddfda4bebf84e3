/*
 * Click handler for the order button: restaurants whose isTakeout is "1" get the takeout choice
 * panel, and any other value goes straight to ReservationActivity with the restaurant passed under
 * "type".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class OrderClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public OrderClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    // Comparing from the literal sends a null isTakeout to the else branch.
    if ("1".equals(ReservationViewActivity.getRestaurant(this.activity).getIsTakeout()))
    {
      ReservationViewActivity.getTakeoutPanel(this.activity).setVisibility(View.VISIBLE);
    }
    else
    {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, ReservationActivity.class);
      intent.putExtra("type", ReservationViewActivity.getRestaurant(this.activity));
      this.activity.mActivity.startActivity(intent);
    }
  }
}
