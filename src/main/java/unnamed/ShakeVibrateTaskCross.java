/*
 * Runnable posted 200 ms after an allowed cross-area shake reply; it calls startVibrato.
 */
package unnamed;

final class ShakeVibrateTaskCross implements Runnable {
	final RestaurantShakeCallBack callback;

	ShakeVibrateTaskCross(RestaurantShakeCallBack callback) {
		this.callback = callback;
	}

	public final  void run() {
		callback.activity.startVibrato();
	}
}
