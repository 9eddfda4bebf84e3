/*
 * Opens the goods screen for every category of the current type, passing pageType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.mall.MallCategoryActivity;
import com.landarex.app.utils.DataUtil;

/**
 * Opens all goods of the screen's type.
 */
public final class JfCategoryHeaderClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategoryHeaderClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Clears the category stored in DataUtil. A category tap stores its id there before
		// opening the same screen.
		DataUtil.setClickcate("");
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MallCategoryActivity.class);
		// pageType is 1 or 2, as set by the two tabs.
		intent.putExtra("type", activity.pageType);
		activity.mActivity.startActivity(intent);
	}
}
