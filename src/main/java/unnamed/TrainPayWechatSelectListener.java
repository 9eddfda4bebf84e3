package unnamed;

import android.view.View;

import com.landarex.app.R;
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
        // Here only the alipay icon gets R.drawable.widget_icon_select_o. The alipay listener gives
        // that id to the union icon instead.
        TrainPayActivity.getAlipayIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        TrainPayActivity.getWechatIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        TrainPayActivity.getUnionIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        // Only the total view stays shown.
        TrainPayActivity.getHiddenTotalView(activity).setVisibility(View.GONE);
        TrainPayActivity.getTotalView(activity).setVisibility(View.VISIBLE);
        TrainPayActivity.getPayTotalView(activity).setVisibility(View.GONE);
    }
}
