/*
 * Parses a payment response into a Payment and passes its payInfo to PayUtil.pay, hiding the
 * exchange order screen's loading layer whether the request succeeded or failed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.landarex.app.user.UserOrderExchangeViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 支付回调.
 */
public final class ExchangePayCallBack extends CallBack {
    final UserOrderExchangeViewActivity activity;

    public ExchangePayCallBack(UserOrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // Any parse error, or a null Payment from blank input, lands in the catch, so the
            // loading layer below still gets dismissed.
            Payment pay = gson.fromJson(result, Payment.class);
            // A null or empty payInfo skips payment entirely.
            if (!TextUtils.isEmpty(pay.payInfo)) {
                PayUtil.pay(activity, pay.payInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String t) {
        super.onFailure(t);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        String message = "onFailure:" + t;
    }
}
