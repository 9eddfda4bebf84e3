/*
 * API callback bound to UserOrderFligthsInViewActivity; its success handler ignores the response
 * body and leaves the activity unchanged.
 */
package unnamed;

import com.landarex.app.user.UserOrderFligthsInViewActivity;
import com.mslibs.api.CallBack;

public final class FlightsInViewCallBack extends CallBack {
   final UserOrderFligthsInViewActivity activity;
   
   public FlightsInViewCallBack(UserOrderFligthsInViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onSuccess(String responseData) {
   }
}
