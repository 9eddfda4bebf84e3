/*
 * After each autofocus pass, successful or not, posts the scan activity's focus runnable on its
 * handler to run 1000 ms later.
 */
package unnamed;

import android.hardware.Camera;

import com.landarex.app.qrcode.QrCodeScanActivity;

public final class ScanAutoFocusCallback implements Camera.AutoFocusCallback {
	final QrCodeScanActivity activity;

	public ScanAutoFocusCallback(QrCodeScanActivity a) {
		activity = a;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		QrCodeScanActivity.getHandler(activity).postDelayed(QrCodeScanActivity
				.getFocusRunnable(activity), 1000);
	}

}
