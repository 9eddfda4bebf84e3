/*
 * Sets both the sort key and the category key to "2" and sends message 2, so the list reloads in
 * that order with the other filters unchanged.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * Sorts the goods by points, most first.
 */
public final class MallCategorySortListener2 implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategorySortListener2(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setSortKey(activity, "2");
		MallCategoryActivity.setCategoryKey(activity, "2");
		activity.myhandler.sendEmptyMessage(2);
	}
}
