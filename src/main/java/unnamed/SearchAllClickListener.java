/*
 * Opens the viewpoint list with only the current keyword. "pro_id" and "city_id" go out as empty
 * strings, so the province and city picked on the search screen are not passed, unlike
 * SearchButtonClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;

public final class SearchAllClickListener implements View.OnClickListener {
	final ViewpointSearchActivity activity;

	public SearchAllClickListener(ViewpointSearchActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(this.activity.mActivity,
				ViewpointListActivity.class);
		localIntent.putExtra("pro_id", "");
		localIntent.putExtra("city_id", "");
		localIntent.putExtra("key",
				ViewpointSearchActivity.getKeyword(this.activity));
		this.activity.mActivity.startActivity(
				localIntent);
	}
}
