/*
 * Hands pay type 2 to JfPayFlow.select; note that OptionThree maps to 2 while OptionTwo maps to 3.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGonoActivity;

/**
 * Pays with 微信 (pay type 2).
 */
public final class OptionThreeClickListener implements View.OnClickListener {
	final JfPayxGonoActivity activity;

	public OptionThreeClickListener(JfPayxGonoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 2);
	}
}
