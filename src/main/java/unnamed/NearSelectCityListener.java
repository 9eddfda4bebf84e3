/*
 * Starts the SelectCity screen from mActivity with no extras. The near tab's receiver handles the
 * city.lat action by reloading the stored city id and refreshing the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabNearActivity;
import com.landarex.app.user.SelectCity;

public final class NearSelectCityListener implements View.OnClickListener {
	final TabNearActivity activity;
	public NearSelectCityListener(TabNearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SelectCity.class);
		activity.mActivity.startActivity(intent);
	}
}
