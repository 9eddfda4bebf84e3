/*
 * Timer task that hands a what 1 message to the shake screen's handler; ShakeEnableHandler treats
 * that code as turning visible back on.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.shake.ShakeActivity;

import java.util.TimerTask;

public final class ShakeTimerTask extends TimerTask {
	final ShakeActivity activity;

	public ShakeTimerTask(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void run() {
		Message message = new Message();
		message.what = 1;

		ShakeActivity.getHandler(activity).sendMessage(message);

	}
}
