/*
 * Drives the loading overlay for MyThread by message code. Code 0 shows it and schedules code 1
 * after 2000 ms, code 1 hides it, and code 2 hides it and toasts a network timeout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landarex.app.utils.MyThread;

public final class LoadingHandler extends Handler {
	final MyThread thread;

	public LoadingHandler(MyThread paramLoadingThread) {
		this.thread = paramLoadingThread;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			MyThread.getActivity(thread).showLoadingLayout();
			MyThread.getHandler(thread).sendEmptyMessageDelayed(1, 2000);
			break;
		case 1:
			MyThread.getActivity(thread).dismissLoadingLayout();
			break;
		case 2:
			MyThread.getActivity(thread).dismissLoadingLayout();
			Toast.makeText(MyThread.getActivity(thread), "网络超时",
					2000).show();
			break;
		// Any other code is ignored.
		default:
			break;
		}
	}
}
