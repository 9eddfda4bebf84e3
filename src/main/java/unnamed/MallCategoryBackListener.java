/*
 * Back button of the category goods screen; it finishes the activity held in mActivity and passes
 * no result.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;

public final class MallCategoryBackListener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategoryBackListener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
