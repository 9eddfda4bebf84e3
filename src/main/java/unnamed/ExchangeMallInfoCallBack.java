/*
 * Reacts to a request sent from the exchange order detail screen: success starts a fresh
 * order-details request, and failure reports the error text and hides the loading layer.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderExchangeViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 成功后重新加载商品订单详情.
 */
public final class ExchangeMallInfoCallBack extends CallBack {
    final UserOrderExchangeViewActivity activity;

    public ExchangeMallInfoCallBack(UserOrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        // The new request reports to the screen's orderInfoCallBack, so that callback, not this
        // one, handles the reloaded order.
        final Api api = new Api(activity.orderInfoCallBack, activity.mApp);
        api.getOrderMallInfo(UserOrderExchangeViewActivity.getOrderId(activity));
    }

    @Override
    public final void onFailure(String t) {
        super.onFailure(t);

        if (t != null && t.length() > 0) {
            activity.showMessage(t);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
