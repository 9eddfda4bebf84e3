/*
 * Click handler for the home tab that opens HotelsSearchActivity, using the host's mActivity both
 * as the Intent's context and to start it; no extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.tab.TabHomeActivity;

//酒店
public final class TabHomeHotelsClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeHotelsClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    //酒店搜索
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, HotelsSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
