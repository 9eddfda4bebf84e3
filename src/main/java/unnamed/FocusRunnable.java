/*
 * Asks the scan camera to autofocus with the activity's callback, but only while the camera is
 * active.
 */
package unnamed;

import com.landarex.app.qrcode.QrCodeScanActivity;

public final class FocusRunnable implements Runnable {
	final QrCodeScanActivity activity;
	
	public FocusRunnable(QrCodeScanActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		if (QrCodeScanActivity.isCameraActive(activity))
			QrCodeScanActivity.getCamera(activity).autoFocus(activity.autoFocusCallback);
	}

}
