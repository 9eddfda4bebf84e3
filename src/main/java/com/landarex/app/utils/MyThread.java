package com.landarex.app.utils;

import android.os.Handler;

import com.landarex.app.widget.FLActivity;

import unnamed.LoadingHandler;

/**
 * A worker thread that runs runs(). Made with an activity, it shows that activity's loading
 * overlay while it starts, and a "网络超时" toast when runs() fails.
 */
public abstract class MyThread extends Thread {
	private FLActivity activity;
	private Handler handler;

	public MyThread() {
	}

	/** Must be made on the main thread (it makes the loading handler there). */
	public MyThread(FLActivity activity) {
		this.activity = activity;
		this.handler = new LoadingHandler(this);
	}

	public static FLActivity getActivity(MyThread thread) {
		return thread.activity;
	}

	public static Handler getHandler(MyThread thread) {
		return thread.handler;
	}

	public abstract void runs();

	@Override
	public void run() {
		if (handler == null) {
			runs();
			return;
		}
		// Message 0 is sent before runs(), and message 2 only when runs() throws a
		// RuntimeException; nothing is sent when it ends normally.
		handler.sendEmptyMessage(0);
		try {
			runs();
		} catch (RuntimeException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(2);
		}
	}
}
