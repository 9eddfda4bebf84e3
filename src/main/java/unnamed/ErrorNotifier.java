/*
 * Runnable posted by dispatchCommand when it gets no task; reports error code -2 with an empty
 * message to any set listener.
 */
package unnamed;

final class ErrorNotifier implements Runnable {
	private SwiperSession commSession;

	ErrorNotifier(SwiperSession commSession) {
		super();
		this.commSession = commSession;
	}
	
	@Override
	public final void run() {
		if (commSession.listener != null) commSession.listener.onError(-2, "");
	}

}
