/*
 * Asks the server for third-party payment info for the current order when pay is tapped. Repeat
 * taps within 3 seconds are refused. The request carries the order id and the pay type stored by
 * the option listeners, and the reply goes to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.train.TrainPayActivity;

import java.util.Calendar;

public final class TrainPayConfirmClickListener implements View.OnClickListener {
    final TrainPayActivity activity;

    public TrainPayConfirmClickListener(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onClick(View view) {
        long l = Calendar.getInstance().getTimeInMillis();
        // lastClickTime is static, so every instance of the screen shares the window. For example,
        // a tap at 10000 ms after one at 8000 ms shows a message and returns.
        if (l - TrainPayActivity.lastClickTime < 3000L) {
            activity.showMessage("\u5df2\u5728\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u7b49\uff01");
            return;
        }
        TrainPayActivity.lastClickTime = l;
        // Types 1 and 2 make the same request. Any other value, including the default 0 when the
        // extra is missing, sends nothing, although lastClickTime has already been updated.
        int i = activity.getIntent().getIntExtra("type", 0);
        if (i == 1) {
            Api api = new Api(activity.callBack, activity.mApp);
            api.getThridOrderPayInfo(TrainPayActivity.getOrderId(activity), TrainPayActivity.getPayType(activity));
        } else if (i == 2) {
            Api api = new Api(activity.callBack, activity.mApp);
            api.getThridOrderPayInfo(TrainPayActivity.getOrderId(activity), TrainPayActivity.getPayType(activity));
        }
    }
}
