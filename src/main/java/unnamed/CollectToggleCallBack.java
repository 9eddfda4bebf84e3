/*
 * Handles the reply to a favourite add/remove request by flipping the activity's selected flag and
 * its heart icon, with a message for each direction. The reply body is not read; the new state is
 * just the opposite of the flag, which RestaurantInfoCallback first sets from the collect field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.mslibs.api.CallBack;

public final class CollectToggleCallBack extends CallBack {
    public CollectToggleCallBack(ReservationViewActivity_x activity) {
        this.activity = activity;
    }

    @Override

    public final void onSuccess(String arg0) {
        Gson gson = new Gson();
        try {
            // The flag still holds the state from before the request, so true leads to the removal
            // message and the _fav icon.
            if (ReservationViewActivity_x.isSelected(activity)) {
                activity.showMessage("取消收藏成功");
                ReservationViewActivity_x.setSelected(activity, false);
                ReservationViewActivity_x.getCloseButton(activity).setImageResource(R.drawable.navbar_heart_fav);
            } else {
                activity.showMessage("收藏成功");
                ReservationViewActivity_x.setSelected(activity, true);
                ReservationViewActivity_x.getCloseButton(activity).setImageResource(R.drawable.navbar_heart_faved);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        // Only non-empty failure messages are shown; flag and icon stay unchanged.
        if (msg != null && msg.length() > 0) {
            activity.showMessage(msg);
        }
    }

    final ReservationViewActivity_x activity;
}
