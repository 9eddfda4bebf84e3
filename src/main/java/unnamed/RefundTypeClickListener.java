/*
 * Opens a choice of two refund targets through TuihuanChoiceListener.show, titled 退款方式; the tapped
 * view must be a TextView, since it is cast and passed along.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 退款方式: where the money or points go back.
 */
public final class RefundTypeClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public RefundTypeClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "退款方式", new String[] { "退回原支付账户", "退回积分账户" });
	}
}
