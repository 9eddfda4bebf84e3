package unnamed;

import android.view.View;

import com.landarex.app.user.PayxActivity;

/**
 * Selects pay type 4 (UnionPay) and highlights only tab four. Every tab must be reset, or a
 * previous highlight stays on.
 */
public final class PayTabFourListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 4);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabOneView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabFourView(activity).setBackgroundResource(0x7f0202b7);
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
