/*
 * Opens UserOrderResListActivity from the my-orders screen when the user is logged in; a guest
 * instead sees a login prompt, and the tab.my action is broadcast through the application context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserMyOrderActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.utils.DataUtil;

/**
 * 查看订单列表点击
 */
public final class OrderResClickListener implements View.OnClickListener {
    final UserMyOrderActivity activity;

    public OrderResClickListener(UserMyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserOrderResListActivity.class);
            // Category 0 is stored in DataUtil before the list starts; each sibling order listener
            // stores its own value.
            DataUtil.setCategory(0);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登录");
            Intent it = new Intent().setAction("tab.my");
            activity.getApplicationContext().sendBroadcast(it);
        }
    }
}
