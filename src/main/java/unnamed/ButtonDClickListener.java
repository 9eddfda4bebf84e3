/*
 * Hides the photo-choice layout first, then asks the activity to capture a new photo. It mirrors
 * ButtonCClickListener.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 拍照: a new photo.
 */
public final class ButtonDClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public ButtonDClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanActivity.getFLayout(activity).setVisibility(View.GONE);
		TuihuanActivity.captureImage(activity);
	}
}
