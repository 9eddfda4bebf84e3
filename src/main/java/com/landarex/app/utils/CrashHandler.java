/*
 * One shared instance becomes the process-wide handler of uncaught exceptions in init, keeping
 * whatever handler was installed before. On a crash it starts a CrashFeedbackThread with itself
 * and the exception, waits three seconds, then passes the crash to the previous handler or, with
 * none, prints it. collectDeviceInfo fills the infos map, and buildReport writes its entries as
 * key=value lines followed by the stack trace; the LinkedHashMap keeps insertion order, so version
 * keys come before device keys.
 */
package com.landarex.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CrashFeedbackThread;

/**
 * Sends a report of a crash (device, app version, stack trace) to the server's bug log, then lets
 * the system's handler end the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final CrashHandler instance = new CrashHandler();
	private Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;
	private final Map<String, String> infos = new LinkedHashMap<String, String>();

	public static CrashHandler getInstance() {
		return instance;
	}

	/** Becomes the handler of uncaught exceptions of every thread. */
	public void init(Context context) {
		this.context = context;
		// Keeps a second init from saving this object as its own previous handler, which would
		// make uncaughtException call itself without end.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	public static Context getContext(CrashHandler handler) {
		return handler.context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// The report goes out on its own thread while this one waits a fixed 3000 ms, whether or
		// not the report has finished.
		new CrashFeedbackThread(this, e).start();
		try {
			// time for the report to go out
			Thread.sleep(3000);
		} catch (InterruptedException ignored) {
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, e);
		} else {
			e.printStackTrace();
		}
	}

	/**
	 * A missing package entry only skips the two version keys; the device keys are still added. A
	 * second call overwrites the same keys rather than adding duplicates.
	 */
	public void collectDeviceInfo(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			infos.put("versionName", info.versionName);
			infos.put("versionCode", String.valueOf(info.versionCode));
		} catch (Exception ignored) {
		}
		infos.put("MODEL", Build.MODEL);
		infos.put("MANUFACTURER", Build.MANUFACTURER);
		infos.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
		infos.put("RELEASE", Build.VERSION.RELEASE);
	}

	/**
	 * With infos {versionName=2.1, MODEL=X} the report starts "versionName=2.1\nMODEL=X\n" and
	 * then the full trace; an empty map gives only the trace.
	 */
	public static String buildReport(CrashHandler handler, Throwable e) {
		StringBuilder report = new StringBuilder();
		for (Map.Entry<String, String> entry : handler.infos.entrySet()) {
			report.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
		}
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		return report.append(trace).toString();
	}
}
