/*
 * Pager adapter for the food gallery: each page is inflated from a layout, shows one Food's
 * picture loaded through the Picasso helper plus a name-and-price caption, and is added to and
 * removed from the container directly. Page count and contents come from the activity's food list,
 * which must be non-null whenever the pager queries the adapter.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationFoodShowActivity2;
import com.landarex.app.utils.AsyncImageUtils;

public final class FoodPagerAdapter2
  extends PagerAdapter
{
  final ReservationFoodShowActivity2 activity;
  
  public FoodPagerAdapter2(ReservationFoodShowActivity2 activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    // instantiateItem returns the page view itself as the key, so identity is the match test.
    return view == object;
  }
  
  @Override
  public final int getCount()
  {
    return ReservationFoodShowActivity2.getFoodList(this.activity).size();
  }
  
  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View)object);
  }
  
  @Override
  public final int getItemPosition(Object object)
  {
    return super.getItemPosition(object);
  }
  
  @Override
  public final Object instantiateItem(ViewGroup container, int position)
  {
    // Inflated without a parent; the view is attached by container.addView below.
    View view = this.activity.inflater.inflate(R.layout.list_item_goods_image, null);
    String message = new StringBuilder("position=").append(position).toString();
    ImageView ivPics = (ImageView)view.findViewById(R.id.imgBanner);
    AsyncImageUtils.setImagePicasso(this.activity.mActivity, ivPics, ReservationFoodShowActivity2.getFoodList(this.activity).get(position).getPics(), R.drawable.default_bg140x140);
    TextView tvNameAndPrice = (TextView)view.findViewById(R.id.textname);
    // A null price is overwritten with "0" in the Food itself, so the change persists; e.g. name
    // Tea with no price gives "Tea   ¥:" followed by setmoneyString("0").
    if (ReservationFoodShowActivity2.getFoodList(this.activity).get(position).getPrice() == null) {
      ReservationFoodShowActivity2.getFoodList(this.activity).get(position).setPrice("0");
    }
    tvNameAndPrice.setText(new StringBuilder(String.valueOf(ReservationFoodShowActivity2.getFoodList(this.activity).get(position).getName()))
            .append("   ¥:").append(this.activity.setmoneyString(ReservationFoodShowActivity2.getFoodList(this.activity).get(position).getPrice())).toString());
    container.addView(view);
    return view;
  }
}
