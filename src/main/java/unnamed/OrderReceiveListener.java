/*
 * Each tap starts a new OrderReceiveThread for the activity, so tapping twice before the reply
 * arrives sends the receipt request twice.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfOrderComfirmActivity;

/**
 * Confirms that the order's goods arrived.
 */
public final class OrderReceiveListener implements View.OnClickListener {
	final JfOrderComfirmActivity activity;

	public OrderReceiveListener(JfOrderComfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new OrderReceiveThread(activity).start();
	}
}
