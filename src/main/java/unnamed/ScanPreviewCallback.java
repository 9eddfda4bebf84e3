/*
 * Decodes each camera preview frame with the scan activity's ZBar scanner. When a code decodes, it
 * opens the food selection screen with that code and closes the scanner.
 */
package unnamed;

import android.content.Intent;
import android.hardware.Camera;
import android.text.TextUtils;

import com.landarex.app.qrcode.QrCodeScanActivity;
import com.landarex.app.qrcode.QrCodeSelectFoodActivity;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public final class ScanPreviewCallback implements Camera.PreviewCallback {
	final QrCodeScanActivity activity;
	
	public ScanPreviewCallback(QrCodeScanActivity a) {
		activity = a;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		Camera.Size size = parameters.getPreviewSize();
		// Y800 reads the frame as 8-bit grayscale at the current preview size.
		Image barcode = new Image(size.width, size.height, "Y800");

		barcode.setData(data);

		int result = activity.scanner.scanImage(barcode);
		String resultStr = null;

		// scanImage returns 0 when no symbol is found, so an empty frame does nothing.
		if (result != 0) {
			SymbolSet syms = activity.scanner.getResults();
			// When there are several symbols, the last one's data is kept, and each symbol marks
			// the activity as scanned.
			for (Symbol sym : syms) {
				activity.log("barcode result "
						+ sym.getData());
				resultStr = sym.getData();
				QrCodeScanActivity.markScanned(activity);
			}
			// Blank symbol data keeps the scanner open instead of opening the next screen.
			if (QrCodeScanActivity.isScanned(activity) && !TextUtils.isEmpty(resultStr)) {
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, QrCodeSelectFoodActivity.class);
				intent.putExtra("code", resultStr);
				activity.mActivity.startActivity(intent);
				activity.mActivity.finish();
			}
		}
	}

}
