/*
 * Sets both the sort key and the category key to "1" and sends message 2, so the list reloads in
 * that order with the current filters.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * Sorts the goods by points, fewest first.
 */
public final class MallCategorySortListener1 implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategorySortListener1(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setSortKey(activity, "1");
		MallCategoryActivity.setCategoryKey(activity, "1");
		activity.myhandler.sendEmptyMessage(2);
	}
}
