/*
 * Raises the quantity box by one. A prize (free flag 1) stays where it is, and the count never
 * passes the stock.
 */
package unnamed;

import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * One more of the goods, up to its stock; a free (shake) item stays at 1.
 */
public final class IncreaseClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public IncreaseClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any value below 1, such as 0 from an empty box, counts as 1.
		int num = Math.max(1, MsStringUtils.str2int(activity.quantityInput.getText().toString()));
		if (CommInfoActivity.getFreeFlag(activity) == 1) {
			activity.showMessage("奖品只能领取一件");
		} else if (activity.mallInfo != null && num >= MsStringUtils.str2int(activity.mallInfo.num)) {
			activity.showMessage("库存不足");
		} else {
			num++;
		}
		// The text is always rewritten, so an empty box reads 1 afterwards.
		activity.quantityInput.setText(String.valueOf(num));
	}
}
