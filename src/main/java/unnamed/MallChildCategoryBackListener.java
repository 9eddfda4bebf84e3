/*
 * Closes the child-category screen when its back control is tapped, by finishing the activity held
 * in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallChildCategoryActivity;

public final class MallChildCategoryBackListener implements View.OnClickListener {
	final MallChildCategoryActivity activity;

	public MallChildCategoryBackListener(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
