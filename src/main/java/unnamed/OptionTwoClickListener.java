/*
 * Hands pay type 3 to JfPayFlow.select; note that OptionTwo maps to 3 while OptionThree maps to 2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGonoActivity;

/**
 * Pays with 银联 (pay type 3).
 */
public final class OptionTwoClickListener implements View.OnClickListener {
	final JfPayxGonoActivity activity;

	public OptionTwoClickListener(JfPayxGonoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 3);
	}
}
