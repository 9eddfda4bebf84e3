/*
 * Click listener tied to a ReservationViewActivity whose onClick is empty, so clicks on a view
 * using it have no effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity;

public final class EmptyClickListener5
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public EmptyClickListener5(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v) {}
}
