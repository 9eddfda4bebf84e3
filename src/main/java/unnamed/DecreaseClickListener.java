/*
 * Lowers the quantity field by one without going below 1: "3" becomes "2", and "1" stays "1".
 */
package unnamed;

import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * One less of the goods; the quantity stays at least 1.
 */
public final class DecreaseClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public DecreaseClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int num = MsStringUtils.str2int(activity.quantityInput.getText().toString());
		// Any parsed value of 1 or less becomes 1.
		activity.quantityInput.setText(String.valueOf(Math.max(1, num - 1)));
	}
}
