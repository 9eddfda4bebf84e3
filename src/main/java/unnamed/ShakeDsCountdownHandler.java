/*
 * Main-thread handler that draws the countdown before a shake round. ShakeDsCountdownTask
 * decrements the activity's startTime once per second and posts code 1 here. Each such message
 * writes a formatted duration or a started notice into descText, and during the last ten seconds
 * it swaps the bottom image to a matching digit drawable. Once startTime is zero or below, it
 * shows the go image, starts the shake listener, sets vibrating, and stores a new Timer on the
 * activity before calling scheduleShake.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.utils.TimeZoneUtils;

import java.util.Timer;

public final class ShakeDsCountdownHandler extends Handler {
   /**
    * Activity whose startTime, text views, bottom image, shake listener and vibrating flag this
    * handler reads and changes.
    */
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsCountdownHandler(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   // Updates the countdown text and shows a digit image for each of the last ten seconds
   public void handleMessage(Message message) {
      // Only code 1 does any work; case 0 falls into default, and both return at once.
      switch(message.what) {
      case 0:
      default:
         return;
      case 1:
         // startTime counts seconds, so it is multiplied by 1000 for formatDuring; for example, 75
         // remaining seconds are passed as 75000 ms.
         if (this.activity.startTime > 0L) {
            this.activity.descText.setText(TimeZoneUtils.formatDuring(this.activity.startTime * 1000L));
         } else {
            this.activity.descText.setText("活动已经开始");
         }

         // At 10 the bottom image is first made visible, so the digit images begin here; before
         // that, the image keeps whatever visibility the activity gave it.
         if (this.activity.startTime == 10L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_10);
         }

         // From 9 down to 1, each block hides the image, swaps its background to that digit, and
         // shows it again; for any given startTime, at most one of these independent checks
         // matches.
         if (this.activity.startTime == 9L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_9);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 8L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_8);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 7L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_7);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 6L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_6);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 5L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_5);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 4L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_4);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 3L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_3);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 2L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_2);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         if (this.activity.startTime == 1L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_1);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
         }

         // This block runs for every code-1 message while startTime stays at zero or below, not
         // only the first one, because the countdown task keeps posting each second.
         if (this.activity.startTime <= 0L) {
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.GONE);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setBackgroundResource(R.drawable.js_go);
            ShakeofDsHuoDongActivity.getBottomImage(this.activity).setVisibility(View.VISIBLE);
            this.activity.shakeListener.start();
            // Setting vibrating to true lets ShakeDsShakeListener accept the next shake.
            this.activity.vibrating = true;
            // setTimer is called before scheduleShake, so the activity already holds the new Timer
            // when the shake loop is scheduled.
            ShakeofDsHuoDongActivity.setTimer(this.activity, new Timer());
            ShakeofDsHuoDongActivity.scheduleShake(this.activity);
         }
      }
   }
}
