/*
 * Refreshes the points-mall grid when message 0 arrives from the loading thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.InterMallActivity;

/**
 * 0: the goods were loaded.
 */
public final class InterMallHandler extends Handler {
	final InterMallActivity activity;

	public InterMallHandler(InterMallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Other message codes are ignored.
		if (msg.what == 0) {
			// Runs on the handler's thread, so the adapter is changed there and not on the
			// loader's thread.
			InterMallActivity.getGridAdapter(activity).setDataChange(activity.goods);
		}
	}
}
