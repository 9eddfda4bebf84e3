/*
 * Handler for the first tab: it sets type index 0, selects only the first tab image, sets the area
 * key to "0", then sends message 2 to reload with the area cleared.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;


/**
 * All goods of the category.
 */
public final class MallCategoryTab1Listener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategoryTab1Listener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setTypeIndex(activity, 0);
		// Selecting one image and clearing the other two keeps exactly one tab marked.
		MallCategoryActivity.getTab1Image(activity).setSelected(true);
		MallCategoryActivity.getTab2Image(activity).setSelected(false);
		MallCategoryActivity.getTab3Image(activity).setSelected(false);
		MallCategoryActivity.setAreaKey(activity, "0");
		activity.myhandler.sendEmptyMessage(2);
	}
}
