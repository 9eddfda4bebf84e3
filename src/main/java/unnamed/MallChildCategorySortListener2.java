/*
 * Switches the child-category screen to type 2. It keeps the selected type, the activity's type
 * field, the title and the list's type in step, then reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * The categories of services.
 */
public final class MallChildCategorySortListener2 implements View.OnClickListener {
	final MallChildCategoryActivity activity;

	public MallChildCategorySortListener2(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallChildCategoryActivity.setSelectedType(activity, 2);
		activity.type = 2;
		activity.titleView.setText("服务分类");
		MallChildCategoryActivity.getChildList(activity).type = 2;
		// The list's type is set before refreshStart, so the reload uses type 2.
		MallChildCategoryActivity.getChildList(activity).refreshStart();
	}
}
