/*
 * Hands pay type 1 to JfPayFlow.select when this option is tapped; OptionTwo passes 3 and
 * OptionThree passes 2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPayxGonoActivity;

/**
 * Pays with 支付宝 (pay type 1).
 */
public final class OptionOneClickListener implements View.OnClickListener {
	final JfPayxGonoActivity activity;

	public OptionOneClickListener(JfPayxGonoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JfPayFlow.select(activity, 1);
	}
}
