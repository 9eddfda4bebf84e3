/*
 * Tapping the reason field opens a choice titled 退款原因 with four fixed reasons; the tapped view is
 * cast to TextView and passed to TuihuanChoiceListener.show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 退款原因.
 */
public final class RefundReasonClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public RefundReasonClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "退款原因", new String[] { "不想要了", "商品质量问题", "商品与描述不符", "发错货" });
	}
}
