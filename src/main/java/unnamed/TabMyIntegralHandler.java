/*
 * Handler that fills two my-tab text views from activity.vipLevel on message 0, which the points
 * thread sends after loading vipLevel; other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.tab.TabMyActivity;

//积分
public final class TabMyIntegralHandler extends Handler {
    final TabMyActivity activity;

    public TabMyIntegralHandler(
            TabMyActivity tabMyActivity) {
        super();
        this.activity = tabMyActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // getIntegralReality fills the view from getCouponCountView and getIntegral the
                // one from getFavoriteCountView.
                TabMyActivity.getCouponCountView(activity)
                        .setText(
                                activity.vipLevel.getIntegralReality()); // 积分
                TabMyActivity.getFavoriteCountView(activity).setText(
                        activity.vipLevel.getIntegral());
                break;
        }
    }
}
