/*
 * Back handler that closes the exchange order detail screen by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderExchangeViewActivity;

public final class ExchangeViewBackListener implements View.OnClickListener {
   final UserOrderExchangeViewActivity activity;
   
   public ExchangeViewBackListener(UserOrderExchangeViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      activity.mActivity.finish();
   }
}
