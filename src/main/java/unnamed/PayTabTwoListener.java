package unnamed;

import android.view.View;

import com.landarex.app.user.PayxActivity;

/**
 * Selects pay type 2 and highlights only tab two. Every tab must be reset, or a previous highlight
 * stays on.
 */
public final class PayTabTwoListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        PayxActivity.setPayType(activity, 2);
        PayxActivity.getTabTwoView(activity).setBackgroundResource(0x7f0202b7);
        PayxActivity.getTabOneView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabThreeView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabThreeMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabTwoMark(activity).setVisibility(View.VISIBLE);
        PayxActivity.getTabOneMark(activity).setVisibility(View.GONE);
        PayxActivity.getTabFourView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabFourMark(activity).setVisibility(View.GONE);
    }

    final PayxActivity activity;

    public PayTabTwoListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
