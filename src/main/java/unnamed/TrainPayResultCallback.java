/*
 * Handles the reply to a payment-info request. Gson parses it into a Payment, and payType picks
 * which of three payment paths gets payInfo. The loading layout is dismissed afterwards. Any
 * Exception from parsing or from a handler is caught and printed, so the dismissal still runs.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class TrainPayResultCallback extends CallBack {
    final TrainPayActivity activity;

    public TrainPayResultCallback(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onSuccess(String s1) {
        Gson gson = new Gson();
        try {
            Payment payment = gson.fromJson(s1, Payment.class);
            // Nothing starts when payInfo is empty. A payType other than 1, 2 or 3 is also
            // ignored.
            if (!TextUtils.isEmpty(payment.payInfo)) {
                if (payment.payType == 1) {
                    PayUtil.pay(activity, payment.payInfo);
                } else if (payment.payType == 2) {
                    // For type 2, payInfo is itself a JSON string and is parsed a second time into
                    // an OrderWechatPayResponse.
                    OrderWechatPayResponse response = gson.fromJson(payment.payInfo, OrderWechatPayResponse.class);
                    if (response != null) {
                        // The order id is saved through DataUtil before wechat_pay is called. A
                        // null parse result skips both steps.
                        DataUtil.setOrderid(TrainPayActivity.getOrderId(activity));
                        activity.wechat_pay(response);
                    }
                } else if (payment.payType == 3) {
                    activity.alipay(payment.payInfo, TrainPayActivity.getOrderId(activity));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String s1) {
        // A failure only dismisses the loading layout after the superclass call; no message is
        // shown from here.
        super.onFailure(s1);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        (new StringBuilder("onFailure:")).append(s1);
    }
}
