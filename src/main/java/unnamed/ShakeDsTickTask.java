/*
 * Timer task that, on each run, posts a code-1 message to the activity's loop handler, so the work
 * happens on that handler's thread rather than on the timer thread.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

import java.util.TimerTask;

public final class ShakeDsTickTask extends TimerTask {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsTickTask(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void run() {
      Message message = new Message();
      message.what = 1;
      ShakeofDsHuoDongActivity.getLoopHandler(this.activity).sendMessage(message);
   }
}
