/*
 * Switches the child-category screen to type 1. It keeps the selected type, the activity's type
 * field, the title and the list's type in step, then reloads the list.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * The categories of physical goods.
 */
public final class MallChildCategorySortListener1 implements View.OnClickListener {
	final MallChildCategoryActivity activity;

	public MallChildCategorySortListener1(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallChildCategoryActivity.setSelectedType(activity, 1);
		activity.type = 1;
		activity.titleView.setText("实物分类");
		MallChildCategoryActivity.getChildList(activity).type = 1;
		// The child list is not null-checked here, so it must exist before this tap.
		MallChildCategoryActivity.getChildList(activity).refreshStart();
	}
}
