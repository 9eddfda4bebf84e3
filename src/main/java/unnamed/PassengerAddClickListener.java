/*
 * Both branches fill one shared intent and reach a single startActivity call; only the target
 * class and the extras differ.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.user.UserSigninActivity2;

/**
 * 选择乘机人：未登录先去登录，已登录打开常用乘客列表（选好后以 train.person.list 广播回来）
 */
public final class PassengerAddClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public PassengerAddClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// A signed-out user sees the prompt and is sent to sign-in, and no passenger list is
		// attached in that case.
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
			intent.setClass(activity.mActivity, UserSigninActivity2.class);
		} else {
			intent.setClass(activity.mActivity, TrainPersonListActivity.class);
			// The passengers currently held by the activity go along as the personlist extra, read
			// through FlightsGoWriteActivity's static accessor.
			intent.putExtra("personlist", FlightsGoWriteActivity.getPersons(activity));
		}
		activity.mActivity.startActivity(intent);
	}
}
