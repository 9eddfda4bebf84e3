/*
 * Hands pay type 1 to JfPayFlow.select when this option is tapped; the pay button accepts only
 * types 1 to 3.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGowithinfoActivity;

/**
 * Pays with 支付宝 (pay type 1).
 */
public final class WithinfoOptionOneClickListener implements View.OnClickListener {
	final JfPayxGowithinfoActivity activity;

	public WithinfoOptionOneClickListener(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 1);
	}
}
