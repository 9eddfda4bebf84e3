/*
 * Closes the order confirmation screen when its back control is tapped, by finishing the activity
 * in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfOrderComfirmActivity;

public final class OrderComfirmBackListener implements View.OnClickListener {
	final JfOrderComfirmActivity activity;

	public OrderComfirmBackListener(JfOrderComfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
