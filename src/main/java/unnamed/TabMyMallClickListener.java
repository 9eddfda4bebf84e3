/*
 * Click handler on the my tab that opens InterMallActivity for a logged-in user, first storing
 * category 5 through DataUtil; a logged-out user only sees a prompt.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.utils.DataUtil;

//商城
public final class TabMyMallClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyMallClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, InterMallActivity.class);
            // DataUtil.setCategory runs before startActivity and only on the logged-in branch.
            DataUtil.setCategory(5);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登陆！");
        }
    }
}
