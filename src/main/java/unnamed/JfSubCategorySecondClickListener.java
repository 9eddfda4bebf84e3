/*
 * Click handler that records the category's id as the clicked category in DataUtil and opens the
 * category goods screen, passing the activity's page type as "type".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.mall.MallCategoryActivity;
import com.landarex.app.type.Jf_Pic2;
import com.landarex.app.utils.DataUtil;

/**
 * Opens the goods of the tapped category.
 */
public final class JfSubCategorySecondClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;
	private final Jf_Pic2 category;

	public JfSubCategorySecondClickListener(JfCategoryActivity activity, Jf_Pic2 category) {
		this.activity = activity;
		this.category = category;
	}

	@Override
	public final void onClick(View v) {
		// Set before the start, since the intent carries only the type and the id has no other
		// route.
		DataUtil.setClickcate(category.id);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MallCategoryActivity.class);
		intent.putExtra("type", activity.pageType);
		activity.mActivity.startActivity(intent);
	}
}
