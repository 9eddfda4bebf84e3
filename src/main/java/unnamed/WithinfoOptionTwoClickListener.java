/*
 * Hands pay type 3 to JfPayFlow.select when this option is tapped; the pay button accepts only
 * types 1 to 3.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGowithinfoActivity;

/**
 * Pays with 银联 (pay type 3).
 */
public final class WithinfoOptionTwoClickListener implements View.OnClickListener {
	final JfPayxGowithinfoActivity activity;

	public WithinfoOptionTwoClickListener(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 3);
	}
}
