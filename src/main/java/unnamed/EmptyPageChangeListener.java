/*
 * Page-change listener in which all three callbacks are empty, so registering it on a pager has no
 * effect on selection or scrolling; the stored owner is never used.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class EmptyPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public EmptyPageChangeListener(TabHome2ActivityBackofLikeMt likemt)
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
    }
}
