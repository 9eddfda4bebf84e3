/*
 * Handles a tap on the second city of a HotCity3 row: it shows sec_name, broadcasts it with code2
 * as the "name" and "code" extras, then closes the picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainCityList;
import com.landarex.app.type.HotCity3;

public final class HotCity3SecondClickListener2 implements View.OnClickListener {
	public HotCity3SecondClickListener2(TrainCityList activity2,
			HotCity3 viewcity) {
		this.activity = activity2;
		this.city = viewcity;
	}

	@Override
	public final void onClick(View v) {
		activity.showMessage(city.sec_name);
		Intent broadcast = null;
		// The action depends only on selectMode: 1 means "go" and every other value means "back",
		// whichever city was tapped.
		if (activity.selectMode == 1) {
			broadcast = new Intent().setAction("view.select.city.go");
		} else {
			broadcast = new Intent().setAction("view.select.city.back");
		}
		broadcast.putExtra("code", city.code2);
		broadcast.putExtra("name", city.sec_name);
		activity.mActivity.sendBroadcast(broadcast);
		activity.mActivity.finish();
	}

	final TrainCityList activity;
	private final HotCity3 city;

}
