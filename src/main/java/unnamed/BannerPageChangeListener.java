/*
 * Keeps the banner's dot indicator in step with the pager by handing each selected page position
 * to the owner's selectDot; scroll and scroll-state callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class BannerPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public BannerPageChangeListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        // position is the zero-based index of the page that became current.
        TabHome2ActivityBackofLikeMt.selectDot(owner, position);
    }
}
