package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * A tap on a picture takes it out of the form.
 */
public final class ImageItemClickListener implements View.OnClickListener {
	final TuihuanActivity activity;
	private final int index;

	public ImageItemClickListener(TuihuanActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// The index is recorded before removal; pictures after it shift down by one and the grid
		// is rebuilt from the shortened paths.
		TuihuanActivity.setPendingIndex(activity, index);
		activity.imagePaths.remove(index);
		activity.setCertification(activity.imagePaths);
	}
}
