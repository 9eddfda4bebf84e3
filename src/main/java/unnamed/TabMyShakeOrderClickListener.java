/*
 * Click handler on the my tab that opens UserOrdershakeListActivity when mApp reports a logged-in
 * user; otherwise it shows a login prompt and starts nothing, with no extras either way.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.shake.UserOrdershakeListActivity;
import com.landarex.app.tab.TabMyActivity;

//摇一摇我的订单
public final class TabMyShakeOrderClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyShakeOrderClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    //摇一摇订单列表
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserOrdershakeListActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }
    }
}
