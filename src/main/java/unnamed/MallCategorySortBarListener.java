/*
 * Reset handler: the sort key and the category key both go back to "0", then message 2 reloads the
 * list with them.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * Back to the default order.
 */
public final class MallCategorySortBarListener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategorySortBarListener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Both keys are always set to the same value.
		MallCategoryActivity.setSortKey(activity, "0");
		MallCategoryActivity.setCategoryKey(activity, "0");
		activity.myhandler.sendEmptyMessage(2);
	}
}
