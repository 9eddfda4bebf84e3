/*
 * Opens the child category screen for the current type, after clearing the stored category.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.mall.MallChildCategoryActivity;
import com.landarex.app.utils.DataUtil;

/**
 * "更多": the list of every category of the screen's type.
 */
public final class JfCategoryNextClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategoryNextClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An empty category id, as with the header tap, is stored in DataUtil before the screen
		// opens.
		DataUtil.setClickcate("");
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MallChildCategoryActivity.class);
		// The type comes from whichever tab is selected.
		intent.putExtra("type", activity.pageType);
		activity.mActivity.startActivity(intent);
	}
}
