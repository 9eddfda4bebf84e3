package unnamed;

import android.view.View;

import com.landarex.app.list.kb_earnings;

/**
 * Rows of the earnings list open nothing.
 */
public final class EarningsItemClickListener implements View.OnClickListener {
	final kb_earnings list;

	public EarningsItemClickListener(kb_earnings list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
