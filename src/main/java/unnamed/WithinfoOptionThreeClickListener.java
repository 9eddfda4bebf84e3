/*
 * Hands pay type 2 to JfPayFlow.select when this option is tapped; the pay button accepts only
 * types 1 to 3.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGowithinfoActivity;

/**
 * Pays with 微信 (pay type 2).
 */
public final class WithinfoOptionThreeClickListener implements View.OnClickListener {
	final JfPayxGowithinfoActivity activity;

	public WithinfoOptionThreeClickListener(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 2);
	}
}
