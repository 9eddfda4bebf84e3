package unnamed;

import android.view.View;

import com.landarex.app.train.TrainPayActivity;

/**
 * Selects payment type 2, which TrainPayResultCallback sends down the WeChat path.
 */
public final class TrainPayWechatSelectListener implements View.OnClickListener {
    final TrainPayActivity activity;

    public TrainPayWechatSelectListener(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onClick(View view) {
        TrainPayActivity.setPayType(activity, 2);
        // Here only the alipay icon gets 2130838199. The alipay listener gives that id to the
        // union icon instead.
        TrainPayActivity.getAlipayIcon(activity).setBackgroundResource(2130838199);
        TrainPayActivity.getWechatIcon(activity).setBackgroundResource(2130838198);
        TrainPayActivity.getUnionIcon(activity).setBackgroundResource(2130838198);
        // Only the total view stays shown.
        TrainPayActivity.getHiddenTotalView(activity).setVisibility(View.GONE);
        TrainPayActivity.getTotalView(activity).setVisibility(View.VISIBLE);
        TrainPayActivity.getPayTotalView(activity).setVisibility(View.GONE);
    }
}
