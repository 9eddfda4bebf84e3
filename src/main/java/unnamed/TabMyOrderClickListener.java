/*
 * Click handler on the my tab that opens UserMyOrderActivity only when mApp reports a login; a
 * logged-out user gets a prompt and no screen is started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserMyOrderActivity;

//我的订单
public final class TabMyOrderClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyOrderClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserMyOrderActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }
    }
}
