/*
 * Opens the points-mall search with an empty intent; the search screen gets no extras from here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.mall.JfSeachActivity;

/**
 * Opens the points-mall search.
 */
public final class JfCategorySecondButtonClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategorySecondButtonClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JfSeachActivity.class);
		// Started from mActivity, so the search sits above the category screen.
		activity.mActivity.startActivity(intent);
	}
}
