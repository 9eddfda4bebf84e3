/*
 * Click handler for the takeout choice in the panel: it hides the panel and opens
 * TakeoutSelectFoodActivity with the seller id as "id", the deliverUp value as "money" and the
 * opening time as "open".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity;

public final class TakeoutClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public TakeoutClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    // The panel is hidden before leaving, so it stays closed when the user returns to this screen.
    ReservationViewActivity.getTakeoutPanel(this.activity).setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.setClass(this.activity.mActivity, TakeoutSelectFoodActivity.class);
    intent.putExtra("id", ReservationViewActivity.getRestaurant(this.activity).getSellerID());
    // A null or empty deliverUp is sent as "0"; e.g. "" gives "0", while "20" is passed through
    // unchanged.
    intent.putExtra("money", (ReservationViewActivity.getRestaurant(this.activity).getDeliverUp() == null) || (ReservationViewActivity.getRestaurant(this.activity).getDeliverUp().length() == 0) ? "0" : ReservationViewActivity.getRestaurant(this.activity).getDeliverUp());
    intent.putExtra("open", ReservationViewActivity.getRestaurant(this.activity).getOpenedTime());
    this.activity.mActivity.startActivity(intent);
    String message = "type.getDeliverUp():" + ReservationViewActivity.getRestaurant(this.activity).getDeliverUp();
  }
}
