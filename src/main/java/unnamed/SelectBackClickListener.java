/*
 * Back button of the food selection screen shown after a QR scan: each tap finishes that activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.qrcode.QrCodeSelectFoodActivity;

public final class SelectBackClickListener implements View.OnClickListener {
	final QrCodeSelectFoodActivity activity;
	
	public SelectBackClickListener(QrCodeSelectFoodActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
