/*
 * Back button of the places screen: each tap finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfSellerMsgActivity;

public final class SellerMsgBackListener implements View.OnClickListener {
	final JfSellerMsgActivity activity;

	public SellerMsgBackListener(JfSellerMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
