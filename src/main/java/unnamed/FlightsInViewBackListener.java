/*
 * Back handler that closes the UserOrderFligthsInViewActivity screen by finishing its mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderFligthsInViewActivity;

public final class FlightsInViewBackListener implements View.OnClickListener {
   final UserOrderFligthsInViewActivity activity;
   
   public FlightsInViewBackListener(UserOrderFligthsInViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      activity.mActivity.finish();
   }
}
