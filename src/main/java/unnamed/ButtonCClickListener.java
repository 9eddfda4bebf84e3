/*
 * Hides the photo-choice layout first, then asks the activity to pick a picture from the gallery.
 * It mirrors ButtonDClickListener.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 从相册选择: a picture of the gallery.
 */
public final class ButtonCClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public ButtonCClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanActivity.getFLayout(activity).setVisibility(View.GONE);
		TuihuanActivity.pickImageFromGallery(activity);
	}
}
