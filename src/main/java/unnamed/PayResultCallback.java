/*
 * Parses the payment-info reply into a Payment and, when payInfo is non-empty, passes it to one of
 * three pay flows chosen by payType; the loading layout is closed on every path.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.restaurant.ResPayActivity;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

// 支付
public final class PayResultCallback extends CallBack {
    final ResPayActivity activity;

    public PayResultCallback(ResPayActivity resPayActivity) {
        super();
        this.activity = resPayActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        try {
            // Any exception during parsing or dispatch, including the NullPointerException from a
            // null Payment when Gson gets an empty reply, is caught and printed, so the loading
            // layout is still dismissed.
            Payment payment = gson.fromJson(s, Payment.class);
            if (!TextUtils.isEmpty(payment.payInfo)) {
                if(payment.payType == 1){
                    PayUtil.pay(activity, payment.payInfo);
                }else if(payment.payType == 2){
                    //support Wechat pay
                    OrderWechatPayResponse wechatPayResponse = gson.fromJson(payment.payInfo, OrderWechatPayResponse.class);
                    // payInfo is itself JSON and was parsed a second time into the response object
                    // above; nothing is launched if that parse yields null.
                    if(wechatPayResponse != null){
                        activity.wechat_pay(wechatPayResponse);
                    }
                }else if(payment.payType == 3){
                    //support Ali pay
                    String payInfoLog = "payment.payInfo:" + payment.payInfo;
                    activity.alipay(payment.payInfo, activity.getIntent().getStringExtra("order"));
                }
            }
        } catch (Exception e_msg) {
            e_msg.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String s) {
        // Unlike the submit and time-list callbacks, the failure text is not passed to showMessage
        // here; the loading layout is closed either way.
        super.onFailure(s);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        String str2 = "onFailure:" + s;
    }
}
