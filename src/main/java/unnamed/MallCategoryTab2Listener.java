/*
 * Handles a tap on the second tab of the category screen: it sets tab index 1 and marks only the
 * second tab image as selected. It then sets the area key to "1" and posts message 2 to the
 * activity's handler, which does the reload.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;


/**
 * Only the goods the member's points and level can have.
 */
public final class MallCategoryTab2Listener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategoryTab2Listener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setTypeIndex(activity, 1);
		MallCategoryActivity.getTab1Image(activity).setSelected(false);
		MallCategoryActivity.getTab2Image(activity).setSelected(true);
		MallCategoryActivity.getTab3Image(activity).setSelected(false);
		MallCategoryActivity.setAreaKey(activity, "1");
		activity.myhandler.sendEmptyMessage(2);
	}
}
