/*
 * Handles the restaurant-time reply by recording a current time on the activity and showing it as
 * the date. On success the server's current time is used; on failure the device clock stands in,
 * so the date view and day time are filled either way, and the loading layout is closed on both
 * paths.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.type.time;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.Date;

// 订桌开放时间
public final class ReservationTimeCallback extends CallBack {
    final ReservationActivity activity;

    public ReservationTimeCallback(ReservationActivity reservationActivity) {
        super();
        this.activity = reservationActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String responseJson) {
        Gson gson = new Gson();
        try {
            // A malformed reply throws JsonSyntaxException before any view is touched, leaving
            // timeInfo and the date view as they were.
            activity.timeInfo = gson.fromJson(responseJson, time.class);
            ReservationActivity.getDateView(activity)
                    .setText(ReservationActivity.formatDayTime2(activity.timeInfo.getCurTime()));
            ReservationActivity.setCurrentTime(activity, activity.timeInfo.getCurTime());
            ReservationActivity.setDayTime(activity, ReservationActivity.formatDayTime3(activity.timeInfo.getCurTime()));
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String errorMessage) {
        super.onFailure(errorMessage);
        // A fresh time object is created so later readers of timeInfo, such as the time-list
        // callback, find a value.
        activity.timeInfo = new time();
        Date now = new Date();
        long nowMillis = now.getTime();
        activity.timeInfo.setCurTime(now.getTime());
        ReservationActivity.getDateView(activity)
                .setText(ReservationActivity.formatDayTime2(now.getTime()));
        ReservationActivity.setCurrentTime(activity, nowMillis);
        ReservationActivity.setDayTime(activity,
                ReservationActivity.formatDayTime3(nowMillis));
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
