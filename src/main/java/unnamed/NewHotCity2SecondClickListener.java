/*
 * Handles a tap on the second city of a two-city hot row in a CityList. It shows sec_name,
 * broadcasts the choice under action city.lat and saves it as the primary or secondary city. It
 * then may open MainActivity, closes the screen and requests that city's areas.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList;
import com.landarex.app.type.newHotCity2;
import com.mslibs.utils.MsStringUtils;

public final class NewHotCity2SecondClickListener implements View.OnClickListener {
	
	final CityList cityList;
	private final newHotCity2 city;
	
	public NewHotCity2SecondClickListener(CityList cityList, newHotCity2 city) {
		this.cityList = cityList;
		this.city = city;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.city.sec_name);
		Intent localIntent = new Intent().setAction("city.lat");
		// Integer.parseInt throws NumberFormatException on a non-numeric sec_id, which stops the
		// handler here, after the message has been shown.
		localIntent.putExtra("cityid", Integer.parseInt(this.city.sec_id));
		localIntent.putExtra("cityname", this.city.sec_name);
		cityList.mContext.sendBroadcast(localIntent);
		// cityIndex 0 writes the cityid and cityname prefs, and 1 writes cityid2 and cityname2;
		// any other value saves nothing.
		if (cityList.cityIndex == 0) {
			CityList.getSharedPrefs(cityList).edit().putInt("cityid", Integer.parseInt(this.city.sec_id)).commit();
			CityList.getSharedPrefs(cityList).edit().putString("cityname", this.city.sec_name).commit();
		}
		if (cityList.cityIndex == 1) {
			CityList.getSharedPrefs(cityList).edit().putInt("cityid2", Integer.parseInt(this.city.sec_id)).commit();
			CityList.getSharedPrefs(cityList).edit().putString("cityname2", this.city.sec_name).commit();
		}
		// Only a launch flag of 1 opens MainActivity before this screen finishes.
		if (CityList.getLaunchFlag(cityList) == 1) {
			Intent localIntent2 = new Intent();
			localIntent2.setClass(cityList.mActivity, MainActivity.class);
			cityList.mActivity.startActivity(localIntent2);
		}
		cityList.mActivity.finish();
		new Api(cityList.areaCallBack).get_area(MsStringUtils.str2int(this.city.sec_id));
	}
}
