/*
 * Click handler that selects pay type 2: it stores the type, sets the first option icon to the
 * select_o drawable and the second to select_n, and switches the amount text for the price text.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.restaurant.ResPayActivity;

public final class PayTab2ClickListener implements View.OnClickListener {
    final ResPayActivity activity;

    public PayTab2ClickListener(ResPayActivity resPayActivity) {
        this.activity = resPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResPayActivity.setPayType(activity, 2);
        ResPayActivity.getOptionOneIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        ResPayActivity.getOptionTwoIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        // Only the price text shows for this option.
        ResPayActivity.getAmountText(activity).setVisibility(View.GONE);
        ResPayActivity.getPriceText(activity).setVisibility(View.VISIBLE);
    }
}
