/*
 * Back button handler for PayxActivity; a click finishes the activity held in its mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.PayxActivity;

public final class PayBackListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final PayxActivity activity;

    public PayBackListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
