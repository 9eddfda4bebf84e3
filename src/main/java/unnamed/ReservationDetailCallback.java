/*
 * Handles the comment reply for the reservation view. It parses a JSON array of comment records
 * into the activity's comments list and fills the comment preview from the first entry only, or
 * hides the preview's header and ratings and shows a placeholder when there are none. It shares
 * two loaded flags with DishListCallback and checks them the same way after success, a parse or
 * rating error, and a failed request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReservationDetailCallback
  extends CallBack
{
  final ReservationViewActivity activity;
  
  public ReservationDetailCallback(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String result)
  {
    Gson gson = new Gson();
    Type type = new ReservationCommentTypeToken(this).getType();
    try
    {
      // Marked before parsing, so a malformed reply or bad rating still counts as finished for the
      // join.
      ReservationViewActivity.markCommentsLoaded(this.activity);
      this.activity.comments = ((ArrayList)gson.fromJson(result, type));
      if (this.activity.comments != null)
      {
        if (this.activity.comments.size() > 0)
        {
          // Only the first comment is shown here; the rest are kept in the comments list.
          ReservationViewActivity.getCommentUserView(this.activity).setText(this.activity.comments.get(0).getUserID());
          ReservationViewActivity.getCommentDateView(this.activity).setText(this.activity.comments.get(0).getAppraiseDate());
          // Each rating text is parsed as an int and passed to getServer; e.g. flavor "4" becomes
          // getServer(4). A non-numeric rating throws NumberFormatException, leaving the later
          // fields unset and jumping to the catch.
          ReservationViewActivity.getFlavorView(this.activity).setText("口味：" + ReservationViewActivity.getServer(Integer.parseInt(this.activity.comments.get(0).getFlavor())));
          ReservationViewActivity.getSurroundingsView(this.activity).setText("环境：" + ReservationViewActivity.getServer(Integer.parseInt(this.activity.comments.get(0).getSurroundings())));
          ReservationViewActivity.getServiceView(this.activity).setText("服务：" + ReservationViewActivity.getServer(Integer.parseInt(this.activity.comments.get(0).getService())));
          ReservationViewActivity.getCommentContentView(this.activity).setText(this.activity.comments.get(0).getContent());
        }
        else
        {
          // With no comments, the header and rating rows are hidden and the
          // content line shows a larger "暂无" placeholder.
          ReservationViewActivity.getCommentHeaderLayout(this.activity).setVisibility(View.GONE);
          ReservationViewActivity.getCommentRatingLayout(this.activity).setVisibility(View.GONE);
          ReservationViewActivity.getCommentContentView(this.activity).setTextSize(20.0F);
          ReservationViewActivity.getCommentContentView(this.activity).setText("暂无");
        }
      }
      else
      {
        // A null parse result, as Gson gives for an empty body, gets the same placeholder as an
        // empty list.
        ReservationViewActivity.getCommentHeaderLayout(this.activity).setVisibility(View.GONE);
        ReservationViewActivity.getCommentRatingLayout(this.activity).setVisibility(View.GONE);
        ReservationViewActivity.getCommentContentView(this.activity).setTextSize(20.0F);
        ReservationViewActivity.getCommentContentView(this.activity).setText("暂无");
      }
      // Join point with the dish callback. Whichever of the two completes last makes the content
      // visible and removes the loading layout.
      if ((ReservationViewActivity.isCommentsLoaded(this.activity)) && (ReservationViewActivity.isDishesLoaded(this.activity)))
      {
        ReservationViewActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
        ReservationViewActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
      }
      return;
    }
    catch (JsonSyntaxException | NumberFormatException e)
    {
      // After a parse or rating error the preview may be partly filled, but the loaded flag is
      // already set, so the join check still runs.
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
    // Only non-empty failure messages are shown.
    if ((msg != null) && (msg.length() > 0)) {
      this.activity.showMessage(msg);
    }
    // A failed request still counts as finished, so it cannot keep the join from completing.
    ReservationViewActivity.markCommentsLoaded(this.activity);
    if ((ReservationViewActivity.isCommentsLoaded(this.activity)) && (ReservationViewActivity.isDishesLoaded(this.activity)))
    {
      ReservationViewActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
      ReservationViewActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
      ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    }
  }
}
