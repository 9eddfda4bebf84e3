/*
 * Handles the order submission response for a HotelResevationWriteActivity. On success it shows a
 * message chosen by the activity's type and opens UserOrderHotelListActivity. On failure it shows
 * the server message if there is one. Both paths dismiss the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class OrderSubmitCallBack extends CallBack
{

    public OrderSubmitCallBack(HotelResevationWriteActivity hotelresevationwriteactivity)
    {
        activity = hotelresevationwriteactivity;
    }

    @Override
    public final void onSuccess(String s)
    {
        String responseText = "response=" + s;
        String typeText = "type:" + HotelResevationWriteActivity.getType(activity);
        // Types "0" and "1" both open the order list and differ only in the message shown; any
        // other type skips both branches and only dismisses the overlay. getType must not return
        // null here, since equals is called on it.
        if(HotelResevationWriteActivity.getType(activity).equals("0"))
        {
            activity.showMessage("\u8BA2\u5355\u63D0\u4EA4\u6210\u529F");
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserOrderHotelListActivity.class);
            activity.mActivity.startActivity(intent);
        } else
        if(HotelResevationWriteActivity.getType(activity).equals("1"))
        {
            activity.showMessage("\u8BA2\u5355\u63D0\u4EA4\u6210\u529F,\u8BF7\u652F\u4ED8\uFF01");
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserOrderHotelListActivity.class);
            activity.mActivity.startActivity(intent);
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        if(s != null && s.length() > 0)
            activity.showMessage(s);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    final HotelResevationWriteActivity activity;
}
