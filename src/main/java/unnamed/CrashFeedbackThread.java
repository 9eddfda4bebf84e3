/*
 * Runs crash reporting on its own thread. It collects device info, builds a report from the
 * throwable and submits it through Api.feedback_sub2.
 */
package unnamed;

import android.os.Looper;

import com.landarex.app.api.Api;
import com.landarex.app.utils.CrashHandler;

public final class CrashFeedbackThread extends Thread {
	final CrashHandler crashHandler;

	public CrashFeedbackThread(CrashHandler paramCrashHandler, Throwable e) {
		this.crashHandler = paramCrashHandler;
		this.throwable = e;
	}

	@Override
	public final void run() {
		Looper.prepare();
		crashHandler.collectDeviceInfo(CrashHandler.getContext(crashHandler));
		Api api = new Api();
		String str = CrashHandler.buildReport(crashHandler, throwable);
		api.feedback_sub2("android", str);
		// loop() blocks here and keeps this thread and its queue alive after the submit.
		Looper.loop();
	}

	private final Throwable throwable;

}
