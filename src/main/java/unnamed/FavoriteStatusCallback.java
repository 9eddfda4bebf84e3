/*
 * Parses a list of restaurent records and sets the activity's collected flag and heart icon to
 * show whether the current seller id appears among them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.type.restaurent;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FavoriteStatusCallback
  extends CallBack
{
  final ReservationViewActivity activity;
  
  public FavoriteStatusCallback(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String result)
  {
    Gson gson = new Gson();
    Type type = new FavoriteStatusTypeToken(this).getType();
    try
    {
      ArrayList<restaurent> rList = (ArrayList<restaurent>)gson.fromJson(result, type);
      // Each non-matching entry sets the flag false until a match sets it true and returns; e.g.
      // for sellers [A, B] and current B, A sets false, then B sets true. An empty list leaves
      // flag and icon unchanged.
      for (restaurent r : rList) {
        if (ReservationViewActivity.getSellerId(this.activity).equals(r.getSellerID()))
        {
          ReservationViewActivity.setCollected(this.activity, true);
          ReservationViewActivity.getCollectImageView(this.activity).setImageResource(R.drawable.navbar_heart_faved);
          return;
        }
        else
        {
          ReservationViewActivity.setCollected(this.activity, false);
          ReservationViewActivity.getCollectImageView(this.activity).setImageResource(R.drawable.navbar_heart_fav);
        }
      }
      return;
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  public final void onFailure(String msg)
  {
    // Failures go to the base class only; no message is shown and the flag keeps its value.
    super.onFailure(msg);
  }
}
