/*
 * Receives the time left before the event, stores it in startTime, and starts a countdown Timer
 * that runs ShakeDsCountdownTask one second after scheduling and every second after that.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.TimeDiff;
import com.mslibs.api.CallBack;

import java.util.Timer;

public final class ShakeDsTimeDiffCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsTimeDiffCallBack(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void onFailure(String message) {
      super.onFailure(message);
      if ((message != null) && (message.length() > 0)) {
         this.activity.showMessage(message);
      }
   }

   public void onSuccess(String json) {
         Gson gson = new Gson();

         try {
            this.activity.timeDiff = gson.fromJson(json, TimeDiff.class);
            // The value is treated as seconds: the countdown task subtracts one per run, and
            // ShakeDsCountdownHandler multiplies it by 1000 for display.
            this.activity.startTime = Long.valueOf(this.activity.timeDiff.timeDiff);
            ShakeDsCountdownTask countdownTask = new ShakeDsCountdownTask(this);
            this.activity.countdownTimer = new Timer();
            // For example, with startTime 3, the runs at about 1 s, 2 s and 3 s bring it to 0, and
            // the third run starts the shake listener.
            this.activity.countdownTimer.schedule(countdownTask, 1000L, 1000L);
         } catch (JsonSyntaxException e) {
            e.printStackTrace();
         }
   }
}
