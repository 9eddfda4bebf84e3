/*
 * Handles the dish list reply for the reservation view. It parses the JSON into photo records,
 * copies each into a Food (name, price as text, picture) in the activity's foods list, and shows
 * or hides the dish section. It shares two loaded flags with ReservationDetailCallback: each marks
 * its own, and whichever reply finishes second reveals the content and bottom layouts and
 * dismisses the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.type.Food;
import com.landarex.app.type.photo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class DishListCallback
  extends CallBack
{
  final ReservationViewActivity activity;
  
  public DishListCallback(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String str)
  {
    Gson gson = new Gson();
    Type type = new DishListTypeToken(this).getType();
    try
    {
      // The flag is set before parsing so that a malformed reply still counts as finished and
      // cannot block the join.
      ReservationViewActivity.markDishesLoaded(this.activity);
      ArrayList list = (ArrayList)gson.fromJson(str, type);
      if (list != null)
      {
        ReservationViewActivity.getDishesLayout(this.activity).setVisibility(View.VISIBLE);
        // A fresh list replaces any earlier one; each price becomes text by string concatenation,
        // e.g. price 12 gives "12".
        this.activity.foods = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
          this.activity.foods.add(new Food(((photo)list.get(i)).getName(), "" + ((photo)list.get(i)).getPrice(), ((photo)list.get(i)).getPicture()));
        }
        this.activity.setCertification(list);
      }
      else
      {
        // A null result, as Gson gives for an empty body, hides the dish section and leaves foods
        // as it was.
        ReservationViewActivity.getDishesLayout(this.activity).setVisibility(View.GONE);
      }
      if ((ReservationViewActivity.isCommentsLoaded(this.activity)) && (ReservationViewActivity.isDishesLoaded(this.activity)))
      {
        ReservationViewActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
        ReservationViewActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
      }
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
      if ((ReservationViewActivity.isCommentsLoaded(this.activity)) && (ReservationViewActivity.isDishesLoaded(this.activity)))
      {
        ReservationViewActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
        ReservationViewActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
      }
    }
  }
  
  @Override
  public final void onFailure(String msg)
  {
    super.onFailure(msg);
    if ((msg != null) && (msg.length() > 0)) {
      this.activity.showMessage(msg);
    }
    // A failed request also counts as finished so the join can still complete.
    ReservationViewActivity.markDishesLoaded(this.activity);
    if ((ReservationViewActivity.isCommentsLoaded(this.activity)) && (ReservationViewActivity.isDishesLoaded(this.activity)))
    {
      ReservationViewActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
      ReservationViewActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
      ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    }
  }
}
