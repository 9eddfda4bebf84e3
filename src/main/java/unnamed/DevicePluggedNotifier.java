/*
 * Runnable posted to the session handler that calls the listener's onDevicePlugged, skipping it
 * when no listener is set.
 */
package unnamed;

final class DevicePluggedNotifier implements Runnable {
	private SwiperSession session;

	DevicePluggedNotifier(SwiperSession session) {
		super();
		this.session = session;
	}
	
	@Override
	public final void run() {
		if (session.listener != null) session.listener.onDevicePlugged();
	}

}
