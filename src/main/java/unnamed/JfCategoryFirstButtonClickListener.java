/*
 * The first title button finishes the category screen's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfCategoryActivity;

public final class JfCategoryFirstButtonClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategoryFirstButtonClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
