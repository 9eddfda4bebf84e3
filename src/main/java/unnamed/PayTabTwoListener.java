/*
 * Selects pay type 2 on the payment screen. It records the type, gives tab two the select_o
 * background and the others select_n, and shows only tab two's mark. PayClickListener passes 2
 * with the order to the pay-info request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.PayxActivity;

public final class PayTabTwoListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 2);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        PayxActivity.getTabOneView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabThreeMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabTwoMark(activity).setVisibility(View.VISIBLE);
        PayxActivity.getTabOneMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabFourView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        // Tab four is reset too, so choosing two after four leaves one selection.
        PayxActivity.getTabFourMark(activity).setVisibility(View.GONE);
    }

    final PayxActivity activity;

    public PayTabTwoListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
