package unnamed;

import android.view.View;

import com.landarex.app.list.ReList;

/**
 * Rows of the referred users open nothing.
 */
public final class ReListClickListener implements View.OnClickListener {
	final ReList list;

	public ReListClickListener(ReList list) {
		this.list = list;
	}

	/**
	 * Empty body: tapping a referred user does nothing.
	 */
	@Override
	public final void onClick(View view) {
	}
}
