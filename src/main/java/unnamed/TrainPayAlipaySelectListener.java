package unnamed;

import android.view.View;

import com.landarex.app.train.TrainPayActivity;

/**
 * Selects payment type 3, which TrainPayResultCallback routes to the activity's alipay method.
 */
public final class TrainPayAlipaySelectListener implements View.OnClickListener {
    final TrainPayActivity activity;

    public TrainPayAlipaySelectListener(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onClick(View view) {
        TrainPayActivity.setPayType(activity, 3);
        TrainPayActivity.getAlipayIcon(activity).setBackgroundResource(2130838198);
        TrainPayActivity.getWechatIcon(activity).setBackgroundResource(2130838198);
        TrainPayActivity.getUnionIcon(activity).setBackgroundResource(2130838199);
        // Only the hidden-total view stays shown.
        TrainPayActivity.getHiddenTotalView(activity).setVisibility(View.VISIBLE);
        TrainPayActivity.getTotalView(activity).setVisibility(View.GONE);
        TrainPayActivity.getPayTotalView(activity).setVisibility(View.GONE);
    }
}
