/*
 * Click handler that starts the map list screen from mContext with a title extra; it calls
 * startActivity on the activity itself rather than on mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.map.MapListActivity;
import com.landarex.app.mall.MallCategoryActivity;

/**
 * Opens the map of the exchange places.
 */
public final class MallCategoryMapListener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategoryMapListener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, MapListActivity.class);
		intent.putExtra("intent.extra.map.title", "积分商城");
		activity.startActivity(intent);
	}
}
