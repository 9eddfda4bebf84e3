/*
 * Starts payment for the order in the activity's intent, guarded against repeat taps within three
 * seconds.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.PayxActivity;

import java.util.Calendar;

public final class PayClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        long l = Calendar.getInstance().getTimeInMillis();
        // lastClickTime is static and updated only on an accepted tap. Taps at 10000 ms and 12500
        // ms differ by 2500, so the second is refused; one at 13100 ms proceeds.
        if(l - PayxActivity.lastClickTime < 3000L)
        {
            activity.showMessage("\u5DF2\u5728\u52A0\u8F7D\u4E2D\uFF0C\u8BF7\u7A0D\u7B49\uFF01");
        } else
        {
            PayxActivity.lastClickTime = l;
            // For pay types other than 4, a type extra of 1 or 2 picks the request. Any other
            // value, including the default 0, sends nothing.
            l = activity.getIntent().getIntExtra("type", 0);
            if(PayxActivity.getPayType(activity) != 4)
            {
                if(l == 1)
                    (new Api(activity.payInfoCallBack, activity.mApp)).getIntOrderPayInfo(activity.getIntent().getStringExtra("order"), PayxActivity.getPayType(activity));
                else
                if(l == 2)
                    (new Api(activity.payInfoCallBack, activity.mApp)).getResOrderPayInfo(activity.getIntent().getStringExtra("order"), PayxActivity.getPayType(activity));
            } else
            {
                (new PayYlThread(this)).start();
                return;
            }
        }
    }

    final PayxActivity activity;

    public PayClickListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
