/*
 * Restarts the banner rotation when the user drags the banner. Scroll and selection events are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.mall.JfCategoryActivity;

/**
 * A page turned by hand starts the rotation's wait again.
 */
public final class JfBannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final JfCategoryActivity activity;

	public JfBannerPageChangeListener(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// Reload runs once, when a drag begins; settling and idle states do nothing.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			activity.reload();
		}
	}
}
