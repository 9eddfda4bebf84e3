/*
 * Opens the international passenger list for a signed-in user. A guest is told to sign in and sent
 * to the sign-in screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.user.UserSigninActivity2;

/**
 * 选择乘机人：未登录先去登录，已登录打开国际乘机人列表
 */
public final class FlightsInGoWritePersonListener implements View.OnClickListener {
	final FlightsInGoWriteActivity activity;

	public FlightsInGoWritePersonListener(FlightsInGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
			activity.startActivity(new Intent(activity.mActivity, UserSigninActivity2.class));
		} else {
			activity.startActivity(new Intent(activity.mActivity, FlightsInPersonListActivity.class));
		}
	}
}
