/*
 * Click handler for the home tab that starts RestaurantListActivity from the host's mActivity with
 * an empty Intent, so the list opens with no extras and without a login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.tab.TabHomeActivity;

//餐厅
public final class TabHomeRestaurantClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeRestaurantClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    //餐厅信息列表
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, RestaurantListActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
