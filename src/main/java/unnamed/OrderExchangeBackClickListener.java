/*
 * Back button for the exchange order list, UserOrderExchangeListActivity: finishing its mActivity
 * closes the list and returns to the previous screen in the back stack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderExchangeListActivity;

/**
 *
 * 商品订单 后退
 *
 *
 */
public final class OrderExchangeBackClickListener implements View.OnClickListener {
    final UserOrderExchangeListActivity activity;

    public OrderExchangeBackClickListener(UserOrderExchangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
