/*
 * Handler that sets the activity's vibrating flag to true on code 1, which re-arms
 * ShakeDsShakeListener after it clears the flag; code 0 and any other code do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsFlagHandler extends Handler {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsFlagHandler(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void handleMessage(Message message) {
      super.handleMessage(message);
      switch(message.what) {
      case 0:
      default:
         return;
      case 1:
         this.activity.vibrating = true;
      }
   }
}
