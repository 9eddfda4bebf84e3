/*
 * Handles the food list reply for ReservationFoodShowActivity2: it stores the parsed Food list on
 * the activity, attaches the pager adapter when that list is non-empty, then removes the loading
 * layout whether or not parsing succeeded.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationFoodShowActivity2;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodListCallback3
  extends CallBack
{
  final ReservationFoodShowActivity2 activity;
  
  public FoodListCallback3(ReservationFoodShowActivity2 activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String result)
  {
    Gson gson = new Gson();
    Type type = new FoodListTypeToken4(this).getType();
    try
    {
      ReservationFoodShowActivity2.setFoodList(this.activity, (ArrayList)gson.fromJson(result, type));
      // The adapter's getCount reads this list's size, so the adapter is attached only once the
      // list is non-null and non-empty; the pager then jumps to currentIndex.
      if ((ReservationFoodShowActivity2.getFoodList(this.activity) != null) && (ReservationFoodShowActivity2.getFoodList(this.activity).size() != 0))
      {
        ReservationFoodShowActivity2.getViewPager(this.activity).setAdapter(this.activity.pagerAdapter);
        ReservationFoodShowActivity2.getViewPager(this.activity).setCurrentItem(this.activity.currentIndex);
      }
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    this.activity.dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String msg)
  {
    super.onFailure(msg);
    // Null or empty failure messages are not shown, but the loading layout is still removed.
    if ((msg != null) && (msg.length() > 0)) {
      this.activity.showMessage(msg);
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
