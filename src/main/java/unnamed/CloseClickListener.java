/*
 * Click handler that closes the reservation view by finishing the activity held in
 * ReservationViewActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity;

public final class CloseClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public CloseClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    this.activity.mActivity.finish();
  }
}
