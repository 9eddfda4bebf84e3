/*
 * Click handler that asks the server for the shake explanation that belongs to the activity's
 * current order id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeOfKbActivity;

public final class ShakeKbSmClickListener implements View.OnClickListener {
   final ShakeOfKbActivity activity;

   /**
    * This Api is built with only the callback, unlike the Ds click handlers, which also pass mApp.
    */
   public ShakeKbSmClickListener(ShakeOfKbActivity activity) {
      this.activity = activity;
   }

   /**
    * Each click sends a new request; results arrive through shakeRuleCallBack.
    */
   public void onClick(View view) {
      (new Api(this.activity.shakeRuleCallBack)).getShakeSm(ShakeOfKbActivity.getOrderId(this.activity));
   }
}
