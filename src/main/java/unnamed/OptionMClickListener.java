/*
 * Passes the tapped view, cast to TextView, to TuihuanChoiceListener.show with the title 货物状态 and
 * two choices.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 货物状态: whether the goods arrived.
 */
public final class OptionMClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public OptionMClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "货物状态", new String[] { "未收到货", "已收到货" });
	}
}
