/*
 * Page change listener that holds the home screen. Its scroll-state, scroll and selection
 * callbacks have empty bodies, so page moves on a pager using it trigger nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.landarex.app.tab.TabHome2Activity;

/**
 * 空的翻页监听器
 */
public final class HomeNoOpPageListener2 implements OnPageChangeListener {
	final TabHome2Activity homeActivity;

	public HomeNoOpPageListener2(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		
	}
}
