/*
 * Starts the city picker from the child-category screen when its city control is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.MallChildCategoryActivity;
import com.landarex.app.user.SelectCity;

/**
 * Opens the city picker; it answers with city.lat.
 */
public final class MallChildCategoryCityListener implements View.OnClickListener {
	final MallChildCategoryActivity activity;

	public MallChildCategoryCityListener(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The picker is started with startActivity and no request code, so no onActivityResult
		// reply comes back to this screen.
		intent.putExtra("wherefrom", 0);
		intent.setClass(activity.mActivity, SelectCity.class);
		activity.mActivity.startActivity(intent);
	}
}
