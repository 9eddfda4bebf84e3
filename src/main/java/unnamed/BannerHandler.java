/*
 * Handles two message codes for the owning home screen on the handler's thread. Code 1 moves the
 * banner pager one page forward with animation, wrapping past the last page, and code 2 pushes the
 * owner's restaurantList into the grid adapter; other codes get only the base handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class BannerHandler extends Handler {
    final TabHome2ActivityBackofLikeMt owner;

    public BannerHandler(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // advance the banner, wrapping to the first page
                if (TabHome2ActivityBackofLikeMt.getGalleryViews(owner) == null || TabHome2ActivityBackofLikeMt.getGalleryViews(owner).size() == 0)
                {
                    return;
                }
                // With 3 pages and item 2 showing, next is 3, which is not below the size, so it
                // becomes 0.
                int next = TabHome2ActivityBackofLikeMt.getGalleryPager(owner).getCurrentItem() + 1;
                if (next >= TabHome2ActivityBackofLikeMt.getGalleryViews(owner).size())
                {
                    next = 0;
                }
                TabHome2ActivityBackofLikeMt.getGalleryPager(owner).setCurrentItem(next, true);
                break;
            case 2:
                TabHome2ActivityBackofLikeMt.getGridAdapter(owner).setDataChange(owner.restaurantList);
                break;
            default:
                break;
        }
        super.handleMessage(message);
    }
}
