/*
 * Click handler on the my tab that opens UserCollectListActivity for a logged-in user; when mApp
 * reports no login it only shows a prompt and no other screen is opened.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserCollectListActivity;

//收藏
public final class TabMyCollectClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyCollectClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    // 收藏
    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserCollectListActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }
    }
}
