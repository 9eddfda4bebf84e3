/*
 * Starts UnionPay payment from a pay response. The body is parsed as Payment and, when its tn
 * field has text, the plugin is launched with it. Parse errors are printed, and the loading layout
 * is hidden after both success and failure.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayxActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public final class UnionPayCallBack extends CallBack
{

    @Override
    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            Payment payment = gson.fromJson(response, Payment.class);
            // An empty or null tn launches nothing; only the loading layout is hidden.
            if(!TextUtils.isEmpty(payment.tn))
                UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, payment.tn, "00");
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

    public UnionPayCallBack(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
