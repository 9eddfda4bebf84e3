/*
 * Pager adapter that shows one image per URL from the food-show activity's image list. Each page
 * is inflated fresh in instantiateItem, its URL is loaded into the ImageView with a placeholder
 * drawable, and the view is added to the container and returned as its own key; destroyItem
 * removes that same view, and isViewFromObject matches by identity.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationFoodShow2Activity;
import com.landarex.app.utils.AsyncImageUtils;

public final class FoodShow2PagerAdapter extends PagerAdapter {
    final ReservationFoodShow2Activity activity;

    public FoodShow2PagerAdapter(ReservationFoodShow2Activity reservationFoodShow2Activity) {
        this.activity = reservationFoodShow2Activity;
    }

    @Override // android.support.v4.view.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        // Read on each call, so the page count tracks the activity's current URL list.
        return ReservationFoodShow2Activity.getImageUrls(activity).size();
    }

    @Override // android.support.v4.view.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getItemPosition(Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // rather than rebuilding them.
        return super.getItemPosition(object);
    }

    @Override // android.support.v4.view.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        // A null root means the layout's own root layout params are not resolved against the pager
        // at inflate time.
        View view =  activity.inflater.inflate(R.layout.list_item_goods_image2, null);

        ImageView imageView = (ImageView)view.findViewById(R.id.show_img);

        String url = ReservationFoodShow2Activity.getImageUrls(activity).get(position);
        AsyncImageUtils.setImagePicasso(activity.mActivity, imageView, url, R.drawable.default_bg140x140);

        container.addView(view);
        return view;
    }
}
