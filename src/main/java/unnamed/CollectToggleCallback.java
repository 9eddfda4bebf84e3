/*
 * Handles the reply to a favorite request by flipping the activity's collected flag and swapping
 * the heart icon to match. It reads the flag to choose the direction, so the flag must still hold
 * the value it had when the request was sent.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.mslibs.api.CallBack;

public final class CollectToggleCallback
  extends CallBack
{
  final ReservationViewActivity activity;
  
  public CollectToggleCallback(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String result)
  {
    new Gson();
    try
    {
      // The flag is inverted, not read from the reply body.
      if (ReservationViewActivity.isCollected(this.activity))
      {
        this.activity.showMessage("取消收藏成功");
        ReservationViewActivity.setCollected(this.activity, false);
        ReservationViewActivity.getCollectImageView(this.activity).setImageResource(R.drawable.navbar_heart_fav);
      }
      else
      {
        this.activity.showMessage("收藏成功");
        ReservationViewActivity.setCollected(this.activity, true);
        ReservationViewActivity.getCollectImageView(this.activity).setImageResource(R.drawable.navbar_heart_faved);
      }
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  public final void onFailure(String msg)
  {
    super.onFailure(msg);
    // On failure the flag and icon are left unchanged, and only a non-empty message is shown.
    if ((msg != null) && (msg.length() > 0)) {
      this.activity.showMessage(msg);
    }
  }
}
