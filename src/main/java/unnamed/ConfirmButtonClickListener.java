/*
 * Hides the photo choice panel of the exchange screen by setting it GONE, the same action as a tap
 * beside the panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 取消: closes the photo choices.
 */
public final class ConfirmButtonClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public ConfirmButtonClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanActivity.getFLayout(activity).setVisibility(View.GONE);
	}
}
