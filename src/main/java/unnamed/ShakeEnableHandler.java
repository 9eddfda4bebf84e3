/*
 * Reopens the shake gate. A message with what 1, the code ShakeTimerTask sends, sets the shake
 * screen's visible flag true; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.shake.ShakeActivity;

public final class ShakeEnableHandler extends Handler {
	final ShakeActivity activity;

	public ShakeEnableHandler(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.visible = true;
			break;
		}

	}

}
