/*
 * Receives the parsed categories on the main thread, stores them on the list and has the list fill
 * its rows; every other message code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.Jf_Spcategory;
import com.landarex.app.type.Jf_Sp;

import java.util.List;

/**
 * Shows the loaded categories (msg.obj).
 */
public final class JfSpcategoryHandler extends Handler {
	final Jf_Spcategory list;

	public JfSpcategoryHandler(Jf_Spcategory list) {
		this.list = list;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			list.categories = (List<Jf_Sp>) msg.obj;
			list.fill();
		}
	}
}
