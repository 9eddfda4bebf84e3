/*
 * Timer task that posts a what 1 message to the Kb shake screen's handler, moving the work from
 * the Timer thread onto the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.shake.ShakeOfKbActivity;

import java.util.TimerTask;

public final class KbShakeTimerTask extends TimerTask {
	final ShakeOfKbActivity kbActivity;

	public KbShakeTimerTask(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void run() {
		Message message = new Message();
		message.what = 1;

		ShakeOfKbActivity.getHandler(kbActivity).sendMessage(message);

	}
}
