/*
 * Flips TakeoutAdrListActivity between its normal address list and its edit list. Each time it
 * rebuilds the list object in the shared container with the current token and relabels the edit
 * button. There is no tab check here, and the normal list is an AdrList.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.AdrList;
import com.landarex.app.takeout.TakeoutAdrListActivity;

/**
 * 取消编辑/编辑
 */
public final class AdrListToggleListener implements View.OnClickListener {
    final TakeoutAdrListActivity activity;

    public AdrListToggleListener(TakeoutAdrListActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // In list mode an AdrBJList is built, the flag is cleared and the button shows the cancel
        // label. Otherwise an AdrList is built, the flag is set and the button shows the edit
        // label.
        if(TakeoutAdrListActivity.isListMode(activity)) {
            TakeoutAdrListActivity.setAddressList(activity, new AdrBJList(
                    TakeoutAdrListActivity.getListContainer(activity), activity.mActivity,
                    activity.mApp.getToken()));
            TakeoutAdrListActivity.setListMode(activity, false);
            TakeoutAdrListActivity.getEditButton(activity).setText("取消");
        } else {
            TakeoutAdrListActivity.setAddressList(activity, new AdrList(
                    TakeoutAdrListActivity.getListContainer(activity), activity.mActivity,
                    activity.mApp.getToken()));
            TakeoutAdrListActivity.setListMode(activity, true);
            TakeoutAdrListActivity.getEditButton(activity).setText("编辑");
        }
    }
}
