/*
 * Click handler for the home tab that starts TakeoutListActivity from the host's mActivity with an
 * empty Intent, so no extras are passed and no login is required.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.takeout.TakeoutListActivity;

//外卖
public final class TabHomeTakeoutClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeTakeoutClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    //外卖
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TakeoutListActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
