/*
 * Switches the category screen to service goods. It recolours the tab texts and indicators, sets
 * the title and reloads with this tab's codes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.mall.JfCategoryActivity;

/**
 * The service goods tab: marks it and loads its categories.
 */
public final class JfCategoryTabTwoClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategoryTabTwoClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A tap on the active tab does nothing, so it never reloads the same data.
		if (activity.pageType == 2) {
			return;
		}
		// Set before the reload, so later header and category taps pass type 2.
		activity.pageType = 2;
		int on = activity.getResources().getColor(R.color.blue_2);
		int off = activity.getResources().getColor(R.color.gray_5);
		JfCategoryActivity.getTabTwoText(activity).setTextColor(on);
		JfCategoryActivity.getTabOneText(activity).setTextColor(off);
		activity.indicatorTwo.setBackgroundColor(on);
		activity.indicatorOne.setBackgroundColor(off);
		JfCategoryActivity.getTitleText(activity).setText("全部服务商品");
		// This tab passes the codes 2 and 3; the physical tab passes 1 and 2.
		activity.initviews2("2", "3");
	}
}
