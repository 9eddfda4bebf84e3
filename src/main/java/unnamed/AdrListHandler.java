/*
 * Handler that receives message 0, which SelfPickAdrLoadThread sends after it stores the self-pick
 * list. It passes that stored list to the self-pick adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 自提地址加载完成后刷新列表
 */
public final class AdrListHandler extends Handler {
    final TakeoutAdrListActivity2 activity;

    public AdrListHandler(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0 :
                // A null or empty list leaves the adapter untouched, so the rows already shown
                // stay.
                if(TakeoutAdrListActivity2.getSelfPickList(activity) != null
                        && TakeoutAdrListActivity2.getSelfPickList(activity).size() > 0) {
                    TakeoutAdrListActivity2.getSelfPickAdapter(activity).setDataChange(
                            TakeoutAdrListActivity2.getSelfPickList(activity));
                }
                break;
            // Any other message code is ignored.
            default :
                break;
        }
    }
}
