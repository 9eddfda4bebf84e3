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
        // 8 is View.GONE and 0 is View.VISIBLE.
        PayxActivity.getTabThreeMark(activity).setVisibility(8);
        PayxActivity.getTabTwoMark(activity).setVisibility(0);
        PayxActivity.getTabOneMark(activity).setVisibility(8);
        PayxActivity.getTabFourView(activity).setBackgroundResource(0x7f0202b6);
        PayxActivity.getTabFourMark(activity).setVisibility(8);
    }

    final PayxActivity activity;

    public PayTabTwoListener(PayxActivity payxactivity)
    {
        super();
        activity = payxactivity;
    }
}
