/*
 * Click handler for the shake entry on the home tab: a logged-in user is sent to ShakeActivity,
 * anyone else gets a login prompt plus a broadcast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.tab.TabHomeActivity;

//摇一摇
public final class TabHomeShakeClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeShakeClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    //当摇一摇按钮被点击时触发的函数
    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, ShakeActivity.class);
            activity.mActivity.startActivity(intent);
        } else {
            activity.showMessage("请先登录");//提示请先进行登录操作
            // The broadcast carries only the action "tab.my" and is sent from the application
            // context, so it reaches receivers registered for exactly that action.
            Intent intent = new Intent().setAction("tab.my");
            activity.getApplicationContext().sendBroadcast(intent);
        }

    }
}
