/*
 * PagerAdapter that serves the activity's prebuilt page views directly. The count is the size of
 * that list. instantiateItem adds the view at the position to the container and returns the view
 * itself as the key, and destroyItem removes it again.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.landarex.app.takeout.TakeoutFoodShowActivity;

public final class FoodPagerAdapter extends PagerAdapter {
    final TakeoutFoodShowActivity activity;

    public FoodPagerAdapter(TakeoutFoodShowActivity ma) {
        activity = ma;
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // A page matches its key only by identity, which holds because instantiateItem returns the
        // view itself.
        return arg0 == arg1;
    }

    @Override
    public final int getCount() {
        return TakeoutFoodShowActivity.getPageViews(activity).size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // in place.
        return super.getItemPosition(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // addView throws if the view still has a parent, so a page can be shown again only after
        // destroyItem has removed it.
        container.addView(TakeoutFoodShowActivity.getPageViews(activity).get(position));
        return TakeoutFoodShowActivity.getPageViews(activity).get(position);
    }
}
