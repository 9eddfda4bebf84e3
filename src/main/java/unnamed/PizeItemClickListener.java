package unnamed;

import android.view.View;

import com.landarex.app.list.pize_list;

/**
 * A tap on a prize row itself does nothing; its buttons act.
 */
public final class PizeItemClickListener implements View.OnClickListener {
	final pize_list prizeList;

	public PizeItemClickListener(pize_list prizeList) {
		this.prizeList = prizeList;
	}

	/**
	 * Kept as an empty handler. Row actions live in the prize button listeners.
	 */
	@Override
	public final void onClick(View v) {
		// no-op
	}
}
