package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * The add tile: offers the photo choices, up to nine pictures.
 */
public final class AddImageClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public AddImageClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// At nine or more pictures the chooser stays hidden and only the message shows.
		if (activity.imagePaths.size() >= 9) {
			activity.showMessage("最多上传9张图片");
			return;
		}
		TuihuanActivity.getFLayout(activity).setVisibility(View.VISIBLE);
	}
}
