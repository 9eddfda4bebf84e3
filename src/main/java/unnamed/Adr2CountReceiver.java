/*
 * Broadcast receiver bound to one TakeoutAdrListActivity2 that reacts to two actions. "adr.num"
 * updates the count label, and "to.addList.change" reloads one of the two address lists with the
 * app token.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 自提/配送收货地址接收广播接收器
 */
public final class Adr2CountReceiver extends BroadcastReceiver {
    final TakeoutAdrListActivity2 activity;

    public Adr2CountReceiver(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("adr.num")) {
            // With no "num" extra the label shows 0. The int becomes text by concatenation with
            // "".
            TakeoutAdrListActivity2.getCountTextView(activity).setText(
                    intent.getIntExtra("num", 0) + "");
        } else if(intent.getAction().equals("to.addList.change")) {
            // "BJ" is true when the add happened in edit mode, and then the edit list is
            // refreshed. Otherwise the normal list is refreshed; a missing extra counts as false.
            if(intent.getBooleanExtra("BJ", false)) {
                // 刷新编辑列表
                TakeoutAdrListActivity2.getEditList(activity).refresh(
                        activity.mApp.getToken());
            } else {
                TakeoutAdrListActivity2.getNormalList(activity).refresh(
                        activity.mApp.getToken());
            }
        }
    }
}
