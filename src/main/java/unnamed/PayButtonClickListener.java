/*
 * Click handler for the pay button that asks the server for payment info on the order named in the
 * launching intent, sending the pay type picked by the tab listeners and routing the reply to
 * payCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ResPayActivity;

import java.util.Calendar;

public final class PayButtonClickListener implements View.OnClickListener {
    final ResPayActivity activity;

    public PayButtonClickListener(ResPayActivity resPayActivity) {
        this.activity = resPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long timeInMillis = Calendar.getInstance()
                .getTimeInMillis();
        // A tap 2000 ms after the last accepted one is refused; 3000 ms or later proceeds.
        // lastClickTime is static, so all instances share it.
        if (timeInMillis - ResPayActivity.lastClickTime < 3000) {
            activity.showMessage("已在加载中，请稍等！");
            return;
        }
        ResPayActivity.lastClickTime = timeInMillis;
        int intExtra = activity.getIntent()
                .getIntExtra("type", 0);
        // Types 1 and 2 pick different endpoints; any other value, including the default 0, sends
        // nothing, though the timestamp was already updated above.
        if (intExtra == 1) {
            new Api(activity.payCallBack, activity.mApp).getIntOrderPayInfo(
                    activity.getIntent()
                            .getStringExtra("order"), ResPayActivity.getPayType(activity));
        } else if (intExtra == 2) {
            new Api(activity.payCallBack, activity.mApp).getResOrderPayInfo(
                    activity.getIntent()
                            .getStringExtra("order"), ResPayActivity.getPayType(activity));
        }
    }
}
