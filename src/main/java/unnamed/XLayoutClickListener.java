/*
 * A tap on this layout moves the focus to the return form's remark field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * Puts the cursor in the remark.
 */
public final class XLayoutClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public XLayoutClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanActivity.getRemarkEdit(activity).requestFocus();
	}
}
