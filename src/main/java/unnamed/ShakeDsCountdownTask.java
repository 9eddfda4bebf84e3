package unnamed;

import android.os.Message;

import java.util.TimerTask;

final class ShakeDsCountdownTask extends TimerTask {
   final ShakeDsTimeDiffCallBack owner;

   ShakeDsCountdownTask(ShakeDsTimeDiffCallBack owner) {
      super();
      this.owner = owner;
   }

   // Counts the start time down each second and starts shake detection once it reaches zero
   public void run() {
      if (this.owner.activity.startTime > 0L) {
         --this.owner.activity.startTime;
      }

      if (this.owner.activity.startTime <= 0L) {
         this.owner.activity.shakeListener.start();
      }

      Message message = new Message();
      message.what = 1;
      this.owner.activity.uiHandler.sendMessage(message);
   }
}
