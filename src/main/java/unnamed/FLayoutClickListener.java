/*
 * Hides the photo choice panel when the area around it is tapped, as the cancel button does.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * A tap beside the photo choices closes them.
 */
public final class FLayoutClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public FLayoutClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanActivity.getFLayout(activity).setVisibility(View.GONE);
	}
}
