/*
 * Shake callback that acts only while the app is in the foreground and vibrating is true; it then
 * posts ShakeDsVibrateTask with a 200 ms delay and clears the flag.
 */
package unnamed;

import android.os.Handler;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.widget.ShakeListener;

public final class ShakeDsShakeListener implements ShakeListener.OnShakeListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsShakeListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onShake() {
      if (!ShakeofDsHuoDongActivity.isApplicationBroughtToBackground(this.activity.getApplicationContext())) {
         if (this.activity.vibrating) {
            (new Handler()).postDelayed(new ShakeDsVibrateTask(this), 200L);
            // Clearing the flag right after posting stops further shakes from posting more tasks
            // until a handler sets it again.
            this.activity.vibrating = false;
         }
      }
   }
}
