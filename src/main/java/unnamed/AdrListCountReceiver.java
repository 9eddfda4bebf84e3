/*
 * Broadcast receiver for TakeoutAdrListActivity that works like the one for the second list
 * screen. "adr.num" sets the count label, and "to.addList.change" reloads either the edit list or
 * the normal list with the app token.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.takeout.TakeoutAdrListActivity;

/**
 * 收货地址接收广播接收器
 */
public final class AdrListCountReceiver extends BroadcastReceiver {
    final TakeoutAdrListActivity activity;

    public AdrListCountReceiver(TakeoutAdrListActivity ma) {
        activity = ma;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("adr.num")) {
            // Without a "num" extra the label shows 0.
            TakeoutAdrListActivity.getCountTextView(activity).setText(
                    intent.getIntExtra("num", 0) + "");
        } else if(intent.getAction().equals("to.addList.change")) {
            // The "BJ" flag, false when absent, decides whether the edit list or the normal list
            // reloads.
            if(intent.getBooleanExtra("BJ", false)) {
                // 编辑模式下刷新编辑列表
                TakeoutAdrListActivity.getEditList(activity).refresh(
                        activity.mApp.getToken());
            } else {
                TakeoutAdrListActivity.getNormalList(activity).refresh(
                        activity.mApp.getToken());
            }
        }
    }
}
