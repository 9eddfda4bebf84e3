/*
 * Runnable posted by notifyWaitingForDevice; calls the listener's onWaitingForDevice if a listener
 * is set.
 */
package unnamed;

final class WaitingForDeviceNotifier implements Runnable {
	private SwiperSession session;

	WaitingForDeviceNotifier(SwiperSession session) {
		super();
		this.session = session;
	}
	
	@Override
	public final void run() {
		if (session.listener != null) session.listener.onWaitingForDevice();
	}

}
