/*
 * Passes the tapped view, cast to TextView, to TuihuanChoiceListener.show with the title 退款金额 and
 * two choices.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 退款金额: all or part of what was paid.
 */
public final class OptionLClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public OptionLClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "退款金额", new String[] { "全额退款", "部分退款" });
	}
}
