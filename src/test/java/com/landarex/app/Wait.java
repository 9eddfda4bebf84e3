package com.landarex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, its clock moving on, until a condition holds: answers of the stand-in
 * server arrive on a worker thread and are posted to the main thread.
 */
public class Wait {

	/**
	 * Throws AssertionError after 15 seconds of real time. The condition is first checked after
	 * one idle, so if it already holds, the clock never moves.
	 */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			// Moving the looper clock lets delayed posts run, and the real sleep gives worker
			// threads time to deliver.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
