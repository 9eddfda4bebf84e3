/*
 * Reacts to three broadcast actions for the owner. city.lat resets sort and filter to 0 and page
 * size to 7, then re-applies the saved city id as the tab index. to.setjoin and to.setback store
 * the intent's time extra under two separate preference keys.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class HomeBroadcastReceiver2 extends BroadcastReceiver {
    final TabHome2ActivityBackofLikeMt owner;

    public HomeBroadcastReceiver2(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("city.lat")) {
            owner.sortType = 0;
            owner.filterType = 0;
            owner.pageSize = 7;
            // 0 is used when no city id has been saved yet.
            TabHome2ActivityBackofLikeMt.setTabIndex(owner, TabHome2ActivityBackofLikeMt.getUserPrefs(owner).getInt("cityid", 0));
            return;
        }
        if (intent.getAction().equals("to.setjoin")) {
            String time = intent.getStringExtra("time");
            TabHome2ActivityBackofLikeMt.getUserPrefs(owner).edit().putString("hotel_start2", time).commit();
            return;
        }
        // Any other action matches none of the checks and leaves the owner unchanged.
        if (intent.getAction().equals("to.setback")) {
            String time = intent.getStringExtra("time");
            TabHome2ActivityBackofLikeMt.getUserPrefs(owner).edit().putString("hotel_end2", time).commit();
        }
    }
}
