package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.user.PayxActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.io.PrintStream;

/**
 * Background request for the UnionPay tn, which is then posted to the activity's handler.
 */
final class PayYlThread extends MyThread
{

    @Override
    public final void runs()
    {
        String s = (new Api()).payForYl(listener.activity.getIntent().getStringExtra("order"), "3", listener.activity.getIntent().getStringExtra("money"), listener.activity.mApp.getToken());
        PrintStream out = System.out;
        (new StringBuilder("\u94F6\u8054\u652F\u4ED8")).append(s).toString();
        // The tn is stored on the activity before the message is sent, because the handler reads
        // it there.
        listener.activity.unionPayTn = Net4Json.getOnePayYlRet(s);
        out = System.out;
        (new StringBuilder("rett")).append(listener.activity.unionPayTn).toString();
        // An empty string counts as failure and sends message 1; a null tn does not equal "", so
        // it is sent as message 2.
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
