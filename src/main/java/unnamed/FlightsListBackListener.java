/*
 * Back handler that closes the flights list screen by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderFligthsListActivity;

public final class FlightsListBackListener implements View.OnClickListener {
   final UserOrderFligthsListActivity activity;
   
   public FlightsListBackListener(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      activity.mActivity.finish();
   }
}
