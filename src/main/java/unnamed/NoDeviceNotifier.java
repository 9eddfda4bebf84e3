/*
 * Runnable posted by notifyNoDevice when no headset is found; calls the listener's
 * onNoDeviceDetected if a listener is set.
 */
package unnamed;

final class NoDeviceNotifier implements Runnable {
	private SwiperSession session;

	NoDeviceNotifier(SwiperSession session) {
		super();
		this.session = session;
	}
	
	@Override
	public final void run() {
		if (session.listener != null) session.listener.onNoDeviceDetected();
	}

}
