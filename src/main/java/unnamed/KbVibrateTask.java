/*
 * Delayed runnable from KbShakeListener that calls startVibrato on its Kb shake screen.
 */
package unnamed;

final class KbVibrateTask implements Runnable {
	final KbShakeListener listener;

	KbVibrateTask(KbShakeListener listener) {
		this.listener = listener;
	}

	public final  void run() {
		listener.kbActivity.startVibrato();
	}
}
