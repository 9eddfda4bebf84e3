/*
 * Opens the goods detail screen for one search hit, passing its id and the search type as the
 * extras "id" and "type".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfSeachActivity;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.type.Jf_Sp;

/**
 * Opens the detail of a goods found by the search.
 */
public final class SearchResultClickListener implements View.OnClickListener {
	final JfSeachActivity activity;
	private final Jf_Sp good;

	SearchResultClickListener(JfSeachActivity activity, Jf_Sp good) {
		this.activity = activity;
		this.good = good;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, Jf_CommInfoActivity.class);
		intent.putExtra("id", good.getId());
		// searchType is read at tap time, so it follows the activity's current value, not the
		// value it had when the row was built.
		intent.putExtra("type", activity.searchType);
		activity.mActivity.startActivity(intent);
	}
}
