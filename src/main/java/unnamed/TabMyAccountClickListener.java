/*
 * Click handler on the my tab that opens UserAccountActivity only when mApp reports a logged-in
 * user; otherwise it just shows a login prompt and stays on the current screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserAccountActivity;

//账户设置
public final class TabMyAccountClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyAccountClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserAccountActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }
    }
}
