/*
 * Click handler for the home tab that starts ViewpointSearchActivity from the host's mActivity;
 * nothing is passed in the Intent and no login check is made.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;

//景点搜索
public final class TabHomeViewpointClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeViewpointClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ViewpointSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
