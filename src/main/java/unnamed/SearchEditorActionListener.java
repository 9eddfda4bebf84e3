/*
 * Runs the points-mall search with the trimmed keyword when the keyboard's search action fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.landarex.app.mall.JfSeachActivity;

/**
 * The keyboard's search key searches the typed keyword.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final JfSeachActivity activity;

	public SearchEditorActionListener(JfSeachActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Other actions return false so the widget's default handling still runs; returning true
		// marks the search key as consumed.
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		JfSearchThread.search(activity, activity.searchEdit.getText().toString().trim());
		return true;
	}
}
