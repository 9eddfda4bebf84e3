/*
 * Broadcast receiver for the my tab: on action "Tab.my" it shows the loading layout, hides the
 * scroll view and asks Api for user info with userInfoCallBack, which on a parsed reply shows the
 * scroll view again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.widget.FLActivity;

public final class TabMyRefreshReceiver extends BroadcastReceiver {
    final TabMyActivity activity;

    public TabMyRefreshReceiver(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored; the Intent must carry an action, since getAction() is
        // dereferenced.
        if (intent.getAction().equals("Tab.my")) {
            ((FLActivity) this.activity.mActivity)
                    .showLoadingLayout("努力加载……");
            TabMyActivity.getScrollView(this.activity).setVisibility(
                    View.GONE);
            new Api(activity.userInfoCallBack, activity.mApp).getUserInfo2();
        }
    }
}
