package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.landarex.app.mall.Jf_JieSuanActivity;

/**
 * 支付方式: 支付宝, 微信 or 银联 for the cash part of the order.
 */
public final class PayTypeClickListener implements View.OnClickListener {
	final Jf_JieSuanActivity activity;

	public PayTypeClickListener(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The dialog's items are NAMES itself, so the chosen index maps straight back into that
		// array.
		new AlertDialog.Builder(activity).setTitle("支付方式")
				.setItems(PayTypeChoiceListener.NAMES, new PayTypeChoiceListener(activity)).show();
	}
}
