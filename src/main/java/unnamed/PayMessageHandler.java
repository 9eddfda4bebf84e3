/*
 * Acts on message codes 1 and 2, the codes PayYlThread posts. Code 1 shows an error message, code
 * 2 starts the UnionPay plugin with unionPayTn, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.user.PayxActivity;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public final class PayMessageHandler extends Handler
{

    @Override
    public final void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        case 1:
            activity.showMessage("\u7F51\u7EDC\u6216\u8005\u670D\u52A1\u5668\u5F02\u5E38");
            break;
        case 2:
            // unionPayTn must be set before code 2 is sent, as PayYlThread does.
            UPPayAssistEx.startPayByJAR(activity.mActivity, PayActivity.class, null, null, activity.unionPayTn, "00");
            break;
        default:
            break;
        }
    }

    final PayxActivity activity;

    public PayMessageHandler(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
