/*
 * Scan button of the food selection screen: each tap starts the capture activity with a plain
 * startActivity, not for a result, so no scanned code comes back to this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jycs.zxing.CaptureActivity;
import com.landarex.app.qrcode.QrCodeSelectFoodActivity;

/**
 * Title:		SubmitClickListener<br>
 * Description: 点击扫菜按钮的响应函数<br>
 */
public final class SubmitClickListener implements View.OnClickListener {
	final QrCodeSelectFoodActivity activity;

	/**
	 * 创建对象
	 * @param a
	 */
	public SubmitClickListener(QrCodeSelectFoodActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, CaptureActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
