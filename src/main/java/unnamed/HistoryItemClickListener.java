/*
 * Re-runs a search from a history row. The keyword is written into the search box and then
 * searched.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfSeachActivity;

import java.util.List;

/**
 * Searches a keyword of the history again.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
	final JfSeachActivity activity;
	private final List<String> history;
	private final int index;

	public HistoryItemClickListener(JfSeachActivity activity, List<String> history, int index) {
		this.activity = activity;
		this.history = history;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// The index is fixed when the listener is built, so the list must still hold that
		// position; a shorter list throws IndexOutOfBoundsException.
		String keyword = history.get(index);
		activity.searchEdit.setText(keyword);
		JfSearchThread.search(activity, keyword);
	}
}
