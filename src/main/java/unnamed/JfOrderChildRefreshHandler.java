/*
 * Handler that calls notifyDataSetChanged on the held adapter for message code 1 and ignores other
 * codes; it binds to the looper of the thread that constructs it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.common.adapter.JfOrderChildListAdapter2;

public final class JfOrderChildRefreshHandler extends Handler {
	final JfOrderChildListAdapter2 adapter;

	public JfOrderChildRefreshHandler(JfOrderChildListAdapter2 _adapter) {
		super();
		adapter = _adapter;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			adapter.notifyDataSetChanged();
			break;
		}
	}
}
