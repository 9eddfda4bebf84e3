/*
 * Handles a pick in the pay-type dialog: it stores the choice in DataUtil, shows the choice's name
 * in the paytype view and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.DataUtil;

/**
 * The chosen pay type: 1 支付宝, 2 微信, 3 银联.
 */
public final class PayTypeChoiceListener implements DialogInterface.OnClickListener {
	/**
	 * The dialog lists these names in this order, and the tapped position maps straight to the
	 * stored type.
	 */
	static final String[] NAMES = { "支付宝", "微信", "银联" };
	final Jf_JieSuanActivity activity;

	PayTypeChoiceListener(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is zero-based, so position 1 (微信) stores type 2.
		DataUtil.setPaytype(which + 1);
		((TextView) activity.findViewById(R.id.paytype)).setText(NAMES[which]);
		dialog.dismiss();
	}
}
