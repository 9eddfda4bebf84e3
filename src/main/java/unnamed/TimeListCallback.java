/*
 * Handles the available-times reply: it parses a list of time entries, counts their items, and
 * opens the time picker only if at least one slot exists. The picker is told the current time, the
 * chosen order time, whether that order time is today and the current display time. The loading
 * layout closes on every path, and failures show the server's error text.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.TimeActivity;
import com.landarex.app.type.time;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

// 可用时间
public final class TimeListCallback extends CallBack {
    final ReservationActivity activity;

    public TimeListCallback(ReservationActivity reservationActivity) {
        super();
        this.activity = reservationActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String responseJson) {
        Gson gson = new Gson();
        // A TypeToken subclass keeps the generic list type at runtime so Gson builds time objects
        // rather than maps.
        Type type = new TimeListTypeToken(this).getType();
        try {
            ArrayList<time> timeList = (ArrayList) gson.fromJson(responseJson, type);
            // Example: three entries with item lists of size 2, 0 and null give a sum of 2, so the
            // picker opens; all empty or null gives 0 and nothing opens, with no message.
            int sum = 0;
            for (int i2 = 0; i2 < timeList.size(); i2++) {
                if (timeList.get(i2).getItems() != null) {
                    sum += timeList.get(i2).getItems()
                            .size();
                }
            }
            if (sum > 0) {
                Intent intent = new Intent();
                intent.setClass(activity.mActivity, TimeActivity.class);
                String format;
                if ("".equals(activity.timeInfo.getCurTime())) {
                    intent.putExtra("time", new Date().getTime());
                    format = ReservationActivity.formatDayTime3(new Date().getTime());
                } else {
                    intent.putExtra("time", activity.timeInfo.getCurTime());
                    format = ReservationActivity.formatDayTime3(activity.timeInfo.getCurTime());
                }
                intent.putExtra("ordertime", ReservationActivity.getOrderTime(activity));
                // isToday compares the order time with formatDayTime3 of the current time chosen
                // above, so both must use that format.
                if (ReservationActivity.getOrderTime(activity).equals(format)) {
                    intent.putExtra("isToday", true);
                } else {
                    intent.putExtra("isToday", false);
                }
                intent.putExtra("select", ReservationActivity.getDisplayTime(activity));
                intent.putExtra("id", ReservationActivity.getId(activity));
                activity.mActivity.startActivity(intent);
            }
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String errorMessage) {
        super.onFailure(errorMessage);
        if (errorMessage != null && errorMessage.length() > 0) {
            activity.showMessage(errorMessage);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
