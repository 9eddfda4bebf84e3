/*
 * Click handler for the reservation view's call button: it dials the restaurant's mobile number
 * through the activity, or shows a fixed message when that number is empty.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity;

public final class CallPhoneClickListener2
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public CallPhoneClickListener2(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (ReservationViewActivity.getRestaurant(this.activity).getMobile().length() > 0) {
      this.activity.call(ReservationViewActivity.getRestaurant(this.activity).getMobile());
    } else {
      this.activity.showMessage("暂无联系方式");
    }
  }
}
