/*
 * Requests a UnionPay transaction number for the order and money in the activity's intent, then
 * hands off to the activity's handler. The result is stored in unionPayTn; a non-empty value posts
 * code 2, and an empty one posts code 1.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.user.PayxActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class PayYlThread extends MyThread
{

    @Override
    public final void runs()
    {
        String s = (new Api()).payForYl(listener.activity.getIntent().getStringExtra("order"), "3", listener.activity.getIntent().getStringExtra("money"), listener.activity.mApp.getToken());
        // Stored before the message is sent, because the handler reads the number from the
        // activity.
        listener.activity.unionPayTn = Net4Json.getOnePayYlRet(s);
        if(!"".equals(listener.activity.unionPayTn))
            PayxActivity.getHandler(listener.activity).sendEmptyMessage(2);
        else
            PayxActivity.getHandler(listener.activity).sendEmptyMessage(1);
    }

    final PayClickListener listener;

    PayYlThread(PayClickListener payclicklistener)
    {
        super();
        listener = payclicklistener;
    }
}
