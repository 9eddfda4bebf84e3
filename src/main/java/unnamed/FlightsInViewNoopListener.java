/*
 * Click listener bound to UserOrderFligthsInViewActivity whose onClick performs no action on the
 * view or the activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderFligthsInViewActivity;

public final class FlightsInViewNoopListener implements View.OnClickListener {
   final UserOrderFligthsInViewActivity activity;
   
   public FlightsInViewNoopListener(UserOrderFligthsInViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
   }
}
