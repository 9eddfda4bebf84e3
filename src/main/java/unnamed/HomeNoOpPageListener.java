/*
 * Page change listener for the home screen with all three callbacks empty, so a pager using it has
 * no reaction to scrolling or selection.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeNoOpPageListener implements OnPageChangeListener {
	final TabHome2Activity homeActivity;

	public HomeNoOpPageListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onPageScrollStateChanged(int i) {
	}

	public final void onPageScrolled(int i, float f, int j) {
	}

	public final void onPageSelected(int i) {
	}
}
