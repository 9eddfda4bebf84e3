/*
 * Lowers the quantity field by one on each click. When the field reads 1, it leaves the value as
 * it is and shows a message that the amount must be at least 1.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * 数量-
 */
public final class CommQtyDecListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommQtyDecListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int currenQty = MsStringUtils.str2int(activity.numedt.getText()
				.toString());
		if (currenQty == 1) {
			activity.showMessage("兑换数量至少为1");
		} else {
			activity.numedt.setText(String.valueOf(--currenQty));
		}
	}

}
