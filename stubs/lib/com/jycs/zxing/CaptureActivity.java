// Stand-in for the zxing camera scanner screen, as this machine has no camera: it hands on the
// text a run gave it with setScanText, as a scan would, to the food selection screen; with none it
// says the camera can't be used. Either way it closes at once.
package com.jycs.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

public class CaptureActivity extends Activity {
	private static String scanText;

	/** The text the next start of this screen reads, as if a code holding it were scanned. */
	public static synchronized void setScanText(String text) {
		scanText = text;
	}

	private static synchronized String takeScanText() {
		String text = scanText;
		scanText = null;
		return text;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String code = takeScanText();
		if (!TextUtils.isEmpty(code)) {
			Intent intent = new Intent();
			intent.setClassName(this, "com.landarex.app.qrcode.QrCodeSelectFoodActivity");
			intent.putExtra("code", code);
			startActivity(intent);
		} else {
			Toast.makeText(this, "无法使用相机", Toast.LENGTH_SHORT).show();
		}
		finish();
	}
}
