/*
 * Passes the tapped view, cast to TextView, to TuihuanChoiceListener.show with the title 换货类型 and
 * three choices.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 换货类型.
 */
public final class OptionOClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public OptionOClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "换货类型", new String[] { "换颜色", "换尺码", "换新" });
	}
}
