/*
 * Runnable posted 200 ms after an allowed local shake reply; it also calls startVibrato.
 */
package unnamed;

final class ShakeVibrateTaskLocal implements Runnable {
	final RestaurantShakeCallBack callback;

	ShakeVibrateTaskLocal(RestaurantShakeCallBack callback) {
		this.callback = callback;
	}

	public final  void run() {
		callback.activity.startVibrato();
	}
}
