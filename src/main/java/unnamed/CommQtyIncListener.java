/*
 * Raises the quantity field by one unless that would exceed a limit. In that case it sends a code
 * that CommInfoHandler shows as a toast.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * 数量+
 */
public final class CommQtyIncListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommQtyIncListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int currenQty = MsStringUtils.str2int(activity.numedt.getText()
				.toString());
		// The purchase limit applies only on the points page, and a null limit counts as 1000000.
		// For example, with a limit of "5" and a field of 5, 6 > 5 sends message 14.
		if (Jf_CommInfoActivity.getPage(this.activity) == 1
				&& (currenQty + 1) > Double
						.valueOf(activity.spxq.getXianzhi() == null ? "1000000"
								: activity.spxq.getXianzhi())) {// 限购
			activity.handler.sendEmptyMessage(14);
		} else if ((currenQty + 1) > Double.valueOf(Jf_CommInfoActivity
				.getDiscountTxt(this.activity).getText().toString())) {// 检查库存VIEW
			activity.handler.sendEmptyMessage(15);
		} else {
			activity.numedt.setText(String.valueOf(++currenQty));
		}

	}

}
