/*
 * Turns the pay-info response into a payment launch. The body is parsed as Payment and, when
 * payInfo has text, payType picks the route. Type 1 hands payInfo to PayUtil.pay. Type 2 parses
 * payInfo again as an OrderWechatPayResponse for wechat_pay. Type 3 passes it with the order id to
 * alipay. Other types do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.landarex.app.user.PayxActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class PayCallBack extends CallBack
{

    @Override
    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            Payment payment = gson.fromJson(response, Payment.class);
            // An empty or null payInfo skips every route. Any exception, such as from malformed
            // JSON, is printed, and the loading layout is still hidden.
            if(!TextUtils.isEmpty(payment.payInfo))
            {
                if(payment.payType == 1)
                {
                    PayUtil.pay(activity, payment.payInfo);
                } else
                if(payment.payType == 2)
                {
                    OrderWechatPayResponse orderwechatpayresponse = gson.fromJson(payment.payInfo, OrderWechatPayResponse.class);
                    if(orderwechatpayresponse != null)
                    {
                        // The order id is recorded before wechat_pay, so it is already set when
                        // that flow runs.
                        DataUtil.setOrderid(activity.getIntent().getStringExtra("order"));
                        activity.wechat_pay(orderwechatpayresponse);
                    }
                } else
                if(payment.payType == 3)
                {
                    activity.alipay(payment.payInfo, activity.getIntent().getStringExtra("order"));
                }
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message)
    {
        super.onFailure(message);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    final PayxActivity activity;

    public PayCallBack(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
