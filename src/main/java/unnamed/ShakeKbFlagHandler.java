/*
 * Main-thread switch for the order-based shake activity's visible field, the counterpart of
 * ShakeDsFlagHandler for vibrating; this handler never sets visible back to false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.shake.ShakeOfKbActivity;

/**
 * Turns message 1 into visible = true; 0 and any other code are ignored.
 */
public final class ShakeKbFlagHandler extends Handler {
   final ShakeOfKbActivity activity;

   public ShakeKbFlagHandler(ShakeOfKbActivity activity) {
      super();
      this.activity = activity;
   }

   public void handleMessage(Message message) {
      // The base Handler.handleMessage does nothing, so calling it first changes no behavior.
      super.handleMessage(message);
      switch(message.what) {
      case 0:
      default:
         return;
      case 1:
         this.activity.visible = true;
      }
   }
}
