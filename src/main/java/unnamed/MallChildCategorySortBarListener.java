/*
 * Tapping the sort bar posts message 2, which makes the handler reload the child list if the list
 * exists.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * Loads the categories again.
 */
public final class MallChildCategorySortBarListener implements View.OnClickListener {
	final MallChildCategoryActivity activity;

	public MallChildCategorySortBarListener(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.myhandler.sendEmptyMessage(2);
	}
}
