/*
 * Click handler that undoes OrderClickListener's takeout branch: the panel it made visible is set
 * back to GONE, and nothing else changes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity;

public final class DismissPanelClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public DismissPanelClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    // Hides the takeout choice panel without navigating anywhere.
    ReservationViewActivity.getTakeoutPanel(this.activity).setVisibility(View.GONE);
  }
}
