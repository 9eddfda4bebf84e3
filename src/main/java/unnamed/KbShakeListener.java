/*
 * Reacts to a shake on the Kb screen by scheduling startVibrato 200 ms later, but only while the
 * app is in the foreground and visible is true.
 */
package unnamed;

import android.os.Handler;

import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.widget.ShakeListener;

public final class KbShakeListener implements ShakeListener.OnShakeListener {
	final ShakeOfKbActivity kbActivity;

	public KbShakeListener(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onShake() {
		if (!ShakeOfKbActivity
				.isApplicationBroughtToBackground(kbActivity.getApplicationContext())
				&& kbActivity.visible) {
			Handler handler = new Handler();
			handler.postDelayed(new KbVibrateTask(this), 200l);
			// Clearing visible drops further shakes until something sets it true again.
			kbActivity.visible = false;
		}
	}

}
