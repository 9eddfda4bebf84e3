/*
 * Opens UserOrderViewpointListActivity from the my-orders screen when the user is logged in; a
 * guest instead sees a login prompt, and the tab.my action is broadcast through the application
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserMyOrderActivity;
import com.landarex.app.user.UserOrderViewpointListActivity;

/**
 * 查看订单列表点击
 */
public final class OrderViewpointClickListener implements View.OnClickListener {
    final UserMyOrderActivity activity;

    public OrderViewpointClickListener(UserMyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity,
                    UserOrderViewpointListActivity.class);
            // Unlike the sibling order listeners, this path sets no DataUtil category before
            // starting the list.
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登录");
            Intent it = new Intent().setAction("tab.my");
            activity.getApplicationContext().sendBroadcast(it);
        }
    }
}
