/*
 * Handler for home screen messages. Code 1 moves the banner pager forward one page and wraps back
 * to the first page. Code 2 passes restaurantsA to the grid adapter. Any other code only reaches
 * the superclass.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeBannerHandler extends Handler {
	final TabHome2Activity homeActivity;

	public HomeBannerHandler(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;

		case 1:
			// With no banner pages there is nothing to scroll, and returning here also skips the
			// superclass call at the end.
			if (TabHome2Activity.getBannerViews(homeActivity) == null
					|| TabHome2Activity.getBannerViews(homeActivity).size() == 0) {
				return;
			}
			int i = TabHome2Activity.getBannerPager(homeActivity).getCurrentItem() + 1;
			int j = i;
			// Wraps past the last page. For example, with 3 pages and current item 2, the next
			// index 3 becomes 0.
			if (j >= TabHome2Activity.getBannerViews(homeActivity).size())
				j = 0;
			TabHome2Activity.getBannerPager(homeActivity).setCurrentItem(j,
					true);
			break;
			
		case 2:
			TabHome2Activity.getGridAdapter(homeActivity).setDataChange(homeActivity.restaurantsA);
			break;
		}
		super.handleMessage(message);
	}
}
