/*
 * Opens JfOrderListActivity from the my-orders screen for a logged-in user; otherwise it shows a
 * "please log in first" message and broadcasts the tab.my action instead of navigating.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfOrderListActivity;
import com.landarex.app.user.UserMyOrderActivity;
import com.landarex.app.utils.DataUtil;

/**
 * 查看订单列表点击
 */
public final class JfOrderClickListener implements View.OnClickListener {
    final UserMyOrderActivity activity;

    public JfOrderClickListener(UserMyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, JfOrderListActivity.class);
            // Stores category 6 in DataUtil; the sibling order listeners each store a different
            // value from 0 to 4, and the viewpoint listener stores none.
            DataUtil.setCategory(6);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登录");
            Intent it = new Intent().setAction("tab.my");
            activity.getApplicationContext().sendBroadcast(it);
        }
    }
}
