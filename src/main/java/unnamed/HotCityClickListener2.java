/*
 * Click handler for a hot-city entry. It shows the city name, broadcasts the city's code3 and
 * thr_name as "code" and "name", and then finishes the list activity, so the broadcast goes out
 * before the screen closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainCityList;
import com.landarex.app.type.HotCity3;

/**
 * 热门城市点击Listener
 */

public final class HotCityClickListener2 implements View.OnClickListener {
	private final HotCity3 city;
	
	final TrainCityList cityList;

    public HotCityClickListener2(TrainCityList activity, HotCity3 city) {
        this.cityList = activity;
        this.city = city;
    }
	@Override
	public final void onClick(View v) {
		cityList.showMessage(city.thr_name);
		Intent i;
    	// A selectType of 1 picks the go action; any other value, including 0, picks the back
    	// action.
    	if (cityList.selectType == 1) {
			i = new Intent().setAction("view.select.city.go");
		}
		 else {
			i = new Intent().setAction("view.select.city.back");
		  }
    	i.putExtra("code", city.code3);
    	i.putExtra("name", city.thr_name);
    	cityList.mActivity.sendBroadcast(i);
    	cityList.mActivity.finish();
	}

}
