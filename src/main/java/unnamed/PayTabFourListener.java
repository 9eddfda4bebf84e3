/*
 * Selects pay type 4 on the payment screen. It records the type, gives tab four the select_o
 * background and the other tabs select_n, and shows only tab four's mark. For type 4,
 * PayClickListener pays through PayYlThread instead of an Api pay-info request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.PayxActivity;

public final class PayTabFourListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 4);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabOneView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        // All four tabs are reset on every click, so exactly one appears selected.
        PayxActivity.getTabFourView(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        PayxActivity.getTabThreeMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabTwoMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabOneMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabFourMark(activity).setVisibility(View.VISIBLE);
    }

    final PayxActivity activity;

    public PayTabFourListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
