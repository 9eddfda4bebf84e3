/*
 * Loads self-pick addresses in runs(). It calls jf_getZtadr with the city id from preferences,
 * parses the reply with Net4Json.getZtaddr and stores the list in the activity. It then sends
 * message 0 to the activity's handler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutAdrListActivity2;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * 自提收货地址加载线程
 */
public final class SelfPickAdrLoadThread extends MyThread {
    final TakeoutAdrListActivity2 activity;

    public SelfPickAdrLoadThread(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void runs() {
        // A missing "cityid" preference sends the text "0".
        String result = new Api().jf_getZtadr((TakeoutAdrListActivity2
                .getPreferences(activity).getInt("cityid", 0))
                + "");
        String text = "自提收货地址" + result;
        TakeoutAdrListActivity2.setSelfPickList(activity, Net4Json.getZtaddr(result));
        // The list is stored before the message is sent, so the handler reads the new list.
        activity.handler.sendEmptyMessage(0);
    }

}
