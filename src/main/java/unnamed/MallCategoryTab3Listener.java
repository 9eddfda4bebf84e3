/*
 * Handles a tap on the third tab: it sets tab index 2, marks only the third tab image as selected
 * and clears the shared clicked category. It then calls ensureUi on the activity directly instead
 * of posting to the handler.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;
import com.landarex.app.utils.DataUtil;

/**
 * The goods of every category.
 */
public final class MallCategoryTab3Listener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategoryTab3Listener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setTypeIndex(activity, 2);
		MallCategoryActivity.getTab1Image(activity).setSelected(false);
		MallCategoryActivity.getTab2Image(activity).setSelected(false);
		MallCategoryActivity.getTab3Image(activity).setSelected(true);
		DataUtil.setClickcate("");
		activity.ensureUi();
	}
}
