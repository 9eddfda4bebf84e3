/*
 * Task that fetches the VIP level with the user's token through Api.jf_getDj, parses it with
 * Net4Json into activity.vipLevel, and sends code 0 to messageHandler so the views are updated by
 * the handler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;

public final class TabMyIntegralThread extends MyThread {
    final TabMyActivity activity;

    public TabMyIntegralThread(
            TabMyActivity tabMyActivity, FLActivity flActivity) {
        super(flActivity);
        this.activity = tabMyActivity;
    }

    //获取积分等级
    @Override
    public final void runs() {
        Api api = new Api();
        String data = api.jf_getDj(activity.mApp.getToken());
        System.out.println("积分等级" + data);
        activity.vipLevel = Net4Json.getVipLev(data);
        // A null parse result sends no message, so the views keep their old text.
        if (activity.vipLevel != null) {
            activity.messageHandler.sendEmptyMessage(0);
        }
    }
}
