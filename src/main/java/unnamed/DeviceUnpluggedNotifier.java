/*
 * Runnable posted to the session handler that calls the listener's onDeviceUnplugged, skipping it
 * when no listener is set.
 */
package unnamed;

final class DeviceUnpluggedNotifier implements Runnable {
	private SwiperSession session;

	DeviceUnpluggedNotifier(SwiperSession session) {
		super();
		this.session = session;
	}
	
	@Override
	public final void run() {
		if (session.listener != null) session.listener.onDeviceUnplugged();
	}

}
