/*
 * Back button of the QR scan screen: each tap finishes the activity that hosts the scanner.
 */
package unnamed;

import android.view.View;

import com.landarex.app.qrcode.QrCodeScanActivity;

public final class ScanBackClickListener implements View.OnClickListener {
	final QrCodeScanActivity activity;

	public ScanBackClickListener(QrCodeScanActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
