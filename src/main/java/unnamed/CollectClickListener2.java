/*
 * Click handler for the favorite button that sends a collect request for this seller, with the
 * app's login token, and routes the reply to the activity's collectCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class CollectClickListener2
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public CollectClickListener2(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    int type = 0;
    if (ReservationViewActivity.isCollected(this.activity)) {
      // Type is 1 when already collected, otherwise 0.
      type = 1;
    }
    new Api(this.activity.collectCallBack).collect(type, ReservationViewActivity.getSellerId(this.activity), this.activity.mApp.getToken());
  }
}
