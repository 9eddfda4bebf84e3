/*
 * Handles a tap on a single HotCity entry: it shows fir_name, broadcasts it with code as the
 * "name" and "code" extras, then finishes the picker screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainCityList;
import com.landarex.app.type.HotCity;

public final class HotCityFirstClickListener2 implements View.OnClickListener {
	public HotCityFirstClickListener2(TrainCityList activity2,
			HotCity viewcity) {
		this.activity = activity2;
		this.city = viewcity;
	}

	@Override
	public final void onClick(View v) {
		activity.showMessage(city.fir_name);
		Intent broadcast = null;
		// selectMode 1 produces the "go" selection broadcast; all other modes, such as 0 or 2,
		// produce the "back" one.
		if (activity.selectMode == 1) {
			broadcast = new Intent().setAction("view.select.city.go");
		} else {
			broadcast = new Intent().setAction("view.select.city.back");
		}
		broadcast.putExtra("code", city.code);
		broadcast.putExtra("name", city.fir_name);
		activity.mActivity.sendBroadcast(broadcast);
		activity.mActivity.finish();
	}

	final TrainCityList activity;
	private final HotCity city;

}
