/*
 * Click handler that selects pay type 3, the mirror of the type-2 tab: the icons swap the other
 * way, the amount text shows and the price text hides. The stored type is what the pay button
 * sends.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.restaurant.ResPayActivity;

public final class PayTab3ClickListener implements View.OnClickListener {
    final ResPayActivity activity;

    public PayTab3ClickListener(ResPayActivity resPayActivity) {
        this.activity = resPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResPayActivity.setPayType(activity, 3);
        ResPayActivity.getOptionOneIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        ResPayActivity.getOptionTwoIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        ResPayActivity.getAmountText(activity).setVisibility(View.VISIBLE);
        ResPayActivity.getPriceText(activity).setVisibility(View.GONE);
    }
}
