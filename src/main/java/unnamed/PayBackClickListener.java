/*
 * Tapping back calls finish on the payment activity directly, with no result set and no
 * confirmation asked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.commodity.CommPayActivity;

/**
 * Leaves the exchange screen.
 */
public final class PayBackClickListener implements View.OnClickListener {
	final CommPayActivity activity;

	public PayBackClickListener(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
