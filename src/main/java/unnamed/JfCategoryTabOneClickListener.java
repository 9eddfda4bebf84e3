/*
 * Switches the category screen to physical goods. It recolours the tab texts and indicators, sets
 * the title and reloads with this tab's codes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.mall.JfCategoryActivity;

/**
 * The physical goods tab: marks it and loads its categories.
 */
public final class JfCategoryTabOneClickListener implements View.OnClickListener {
	final JfCategoryActivity activity;

	public JfCategoryTabOneClickListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A tap on the active tab does nothing, so it never reloads the same data.
		if (activity.pageType == 1) {
			return;
		}
		// Set before the reload, so later header and category taps pass type 1.
		activity.pageType = 1;
		int on = activity.getResources().getColor(R.color.blue_2);
		int off = activity.getResources().getColor(R.color.gray_5);
		JfCategoryActivity.getTabOneText(activity).setTextColor(on);
		JfCategoryActivity.getTabTwoText(activity).setTextColor(off);
		activity.indicatorOne.setBackgroundColor(on);
		activity.indicatorTwo.setBackgroundColor(off);
		JfCategoryActivity.getTitleText(activity).setText("全部实物商品");
		// This tab passes the codes 1 and 2; the service tab passes 2 and 3.
		activity.initviews2("1", "2");
	}
}
