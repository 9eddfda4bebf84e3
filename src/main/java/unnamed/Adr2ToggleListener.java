/*
 * Switches the address list of TakeoutAdrListActivity2 between normal and edit modes. Each time it
 * builds a fresh list object in the shared container with the current token and relabels the edit
 * button. The list-mode flag kept in the activity decides the direction, and each click flips it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.JfAdrList2;
import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 取消/编辑监听器
 */
public final class Adr2ToggleListener implements View.OnClickListener {
    final TakeoutAdrListActivity2 activity;

    public Adr2ToggleListener(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // 第二个标签页下不切换
        if(TakeoutAdrListActivity2.getTabIndex(activity) != 1) {
            // Any tab index other than 1 allows the switch; on the second tab the click does
            // nothing.
            if(TakeoutAdrListActivity2.isListMode(activity)) {
                // In list mode an AdrBJList replaces the current list, the flag becomes false and
                // the button shows the cancel label.
                TakeoutAdrListActivity2.setAddressList(activity, new AdrBJList(
                        TakeoutAdrListActivity2.getListContainer(activity), activity.mActivity,
                        activity.mApp.getToken()));
                TakeoutAdrListActivity2.setListMode(activity, false);
                TakeoutAdrListActivity2.getEditButton(activity).setText("取消");
            } else {
                // Leaving edit mode builds a JfAdrList2 on the same container and token, sets the
                // flag to true and resets the button to the edit label.
                TakeoutAdrListActivity2.setAddressList(activity, new JfAdrList2(
                        TakeoutAdrListActivity2.getListContainer(activity), activity.mActivity,
                        activity.mApp.getToken()));
                TakeoutAdrListActivity2.setListMode(activity, true);
                TakeoutAdrListActivity2.getEditButton(activity).setText("编辑");
            }
        }
    }
}
