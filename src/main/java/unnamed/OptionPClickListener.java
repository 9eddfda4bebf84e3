/*
 * Passes the tapped view, cast to TextView, to TuihuanChoiceListener.show with the title 换货原因 and
 * three choices.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 换货原因.
 */
public final class OptionPClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public OptionPClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TuihuanChoiceListener.show(activity, (TextView) v, "换货原因", new String[] { "尺码不合适", "颜色不喜欢", "商品有瑕疵" });
	}
}
