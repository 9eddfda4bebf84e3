/*
 * Click handler on the my tab that opens UserPointActivity for a logged-in user as reported by
 * mApp; a logged-out user only sees a login prompt and stays put.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserPointActivity;

//积分
public final class TabMyPointClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyPointClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserPointActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }

    }
}
