package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.landarex.app.widget.FLActivity;

/**
 * Runs the Alipay payment off the main thread and posts its result text to the handler.
 */
public final class AlipayThread extends Thread {
	final FLActivity activity;
	private final String payInfo;
	private final Handler handler;

	public AlipayThread(FLActivity _activity, String payInfo, Handler handler) {
		activity = _activity;
		this.payInfo = payInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		// The message keeps what 0; the receiver reads the text under "result".
		Message message = handler.obtainMessage();
		Bundle data = new Bundle();
		// PayTask.pay blocks until the payment ends, which is why it runs on this thread.
		data.putString("result", new PayTask(activity).pay(payInfo));
		message.setData(data);
		handler.sendMessage(message);
	}
}
