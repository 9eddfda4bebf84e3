/*
 * Passes the tapped view, cast to TextView, to TuihuanChoiceListener.show with the title 处理时间 and
 * two choices.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 处理时间.
 */
public final class OptionNClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public OptionNClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "处理时间", new String[] { "尽快处理", "三天内处理" });
	}
}
