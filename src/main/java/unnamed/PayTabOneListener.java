/*
 * Selects pay type 1 on the payment screen. It records the type, gives tab one the select_o
 * background and the other three select_n, and shows only tab one's mark. PayClickListener passes
 * this type to the pay-info request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.PayxActivity;

public final class PayTabOneListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 1);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabOneView(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabThreeMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabTwoMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabFourView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabFourMark(activity).setVisibility(View.GONE);
        // Every tab is set on each click, so adding a tab means updating all four listeners.
        PayxActivity.getTabOneMark(activity).setVisibility(View.VISIBLE);
    }

    final PayxActivity activity;

    public PayTabOneListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
