/*
 * Selects pay type 3 on the payment screen. It records the type, gives tab three the select_o
 * background and the rest select_n, and shows only tab three's mark. PayClickListener then passes
 * 3 to the pay-info request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.PayxActivity;

public final class PayTabThreeListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 3);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabOneView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabFourView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        PayxActivity.getTabThreeMark(activity).setVisibility(View.VISIBLE);
        PayxActivity.getTabTwoMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabOneMark(activity).setVisibility(View.GONE);
        // The other marks are hidden explicitly so a previous selection does not stay visible.
        PayxActivity.getTabFourMark(activity).setVisibility(View.GONE);
    }

    final PayxActivity activity;

    public PayTabThreeListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
