/*
 * Click handler on the my tab that opens UserAboutActivity, but only for a logged-in user as
 * reported by mApp; otherwise a login prompt is shown and nothing is started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserAboutActivity;

//关于
public final class TabMyInviteRowClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyInviteRowClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    //关于页面
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserAboutActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }

    }
}
