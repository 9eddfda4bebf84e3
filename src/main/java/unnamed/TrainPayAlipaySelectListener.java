/*
 * Selects pay type 3 on the payment screen. It stores the type that the confirm listener sends
 * with the order id, sets the three option icons, and leaves only the hidden-total view visible.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.train.TrainPayActivity;

public final class TrainPayAlipaySelectListener implements View.OnClickListener {
    final TrainPayActivity activity;

    public TrainPayAlipaySelectListener(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onClick(View view) {
        // The result callback routes a reply with payType 3 to activity.alipay.
        TrainPayActivity.setPayType(activity, 3);
        TrainPayActivity.getAlipayIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        TrainPayActivity.getWechatIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        TrainPayActivity.getUnionIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        // Only the hidden-total view stays shown.
        TrainPayActivity.getHiddenTotalView(activity).setVisibility(View.VISIBLE);
        TrainPayActivity.getTotalView(activity).setVisibility(View.GONE);
        TrainPayActivity.getPayTotalView(activity).setVisibility(View.GONE);
    }
}
