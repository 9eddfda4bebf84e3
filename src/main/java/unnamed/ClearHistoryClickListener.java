/*
 * Clears the shared search history list and removes every view from the seachHistoryList layout.
 * It also hides the history label and the clear text, and makes no server call.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.mall.JfSeachActivity;
import com.landarex.app.utils.DataUtil;

/**
 * Empties the search history.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {
	final JfSeachActivity activity;

	public ClearHistoryClickListener(JfSeachActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DataUtil.getSeachlist().clear();
		((LinearLayout) activity.findViewById(R.id.seachHistoryList)).removeAllViews();
		activity.historyLabel.setVisibility(View.GONE);
		activity.clearHistoryText.setVisibility(View.GONE);
	}
}
