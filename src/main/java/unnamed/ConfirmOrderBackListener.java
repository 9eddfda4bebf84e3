/*
 * Back button of the order confirmation screen; it finishes the hosting activity and leaves the
 * order untouched.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfConfirmOrderActivity;

public final class ConfirmOrderBackListener implements View.OnClickListener {
	final JfConfirmOrderActivity activity;

	public ConfirmOrderBackListener(JfConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
