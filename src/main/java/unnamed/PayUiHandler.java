/*
 * Reacts only to message 1, ending the payment screen's loading state and showing msg.obj as text
 * when one is attached; other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.widget.FLActivity;

/**
 * Message 1 ends the loading layout and shows the text in obj.
 */
public final class PayUiHandler extends Handler {
	final CommPayActivity activity;

	public PayUiHandler(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			if (msg.obj != null) {
				// Because of String.valueOf, any object can be passed and is shown through its
				// toString.
				activity.showMessage(String.valueOf(msg.obj));
			}
		}
	}
}
