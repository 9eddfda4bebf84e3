/*
 * Page change listener that reacts only to selection. It passes the newly selected page index to
 * updateDots so the indicator follows the pager.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.landarex.app.tab.TabHome2Activity;

public final class HomePageSelectedListener implements
		OnPageChangeListener {
	final TabHome2Activity homeActivity;

	public HomePageSelectedListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onPageScrollStateChanged(int i) {
	}

	public final void onPageScrolled(int i, float f, int j) {
	}

	public final void onPageSelected(int i) {
		TabHome2Activity.updateDots(homeActivity, i);
	}
}
