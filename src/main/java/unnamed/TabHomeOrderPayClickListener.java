/*
 * Click handler that requests order pay info through Api with a fixed order id string and the
 * number 1, the reply going to the home activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.tab.TabHomeActivity;

//获取订单支付信息
public final class TabHomeOrderPayClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeOrderPayClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Api api = new Api(this.activity.callBack, activity.mApp);
        api.getIntOrderPayInfo("1423817880758964", 1);
    }
}
