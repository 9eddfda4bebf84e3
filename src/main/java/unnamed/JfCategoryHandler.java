/*
 * Runs the category screen's UI work on the handler's thread, for messages sent by the loader and
 * the banner timer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.JfCategoryActivity;

/**
 * 0 builds the banner, 1 the category blocks, 2 turns the banner to its next page.
 */
public final class JfCategoryHandler extends Handler {
	final JfCategoryActivity activity;

	public JfCategoryHandler(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			JfCategoryActivity.setupPages(activity);
			break;
		case 1:
			// The blocks are built only when both the hot entry and the root categories were set.
			if (JfCategoryActivity.getCurrentPic(activity) != null && JfCategoryActivity.getCategoryList(activity) != null) {
				activity.setCertification();
			}
			break;
		case 2:
			// With no pager or no pages, the tick is skipped instead of moving an empty pager.
			if (JfCategoryActivity.getViewPager(activity) == null || JfCategoryActivity.getPageViews(activity).size() == 0) {
				return;
			}
			int next = JfCategoryActivity.getViewPager(activity).getCurrentItem() + 1;
			// Wraps to the start: with 3 pages, moving on from item 2 gives 3, which becomes 0.
			// The move is animated.
			JfCategoryActivity.getViewPager(activity).setCurrentItem(next >= JfCategoryActivity.getPageViews(activity).size() ? 0 : next, true);
			break;
		}
	}
}
