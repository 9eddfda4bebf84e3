/*
 * Handles a tap on an open city in a CityList. It shows the name, broadcasts the choice under
 * action city.lat and saves it as the primary or secondary city. It then may open MainActivity,
 * closes the screen and requests that city's areas.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList;
import com.landarex.app.type.OpenCity;
import com.mslibs.utils.MsStringUtils;

public final class OpenCityClickListener2 implements View.OnClickListener {
	
	final CityList cityList;
	private final OpenCity.city_lat openCity;
	
	public OpenCityClickListener2(CityList cityList, OpenCity.city_lat openCity) {
		this.cityList = cityList;
		this.openCity = openCity;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.openCity.name);
		Intent localIntent = new Intent().setAction("city.lat");
		// The broadcast extras here are keyed id and name, and the id is converted with
		// MsStringUtils.str2int rather than Integer.parseInt.
		localIntent.putExtra("id", MsStringUtils.str2int(this.openCity.id));
		localIntent.putExtra("name", this.openCity.name);
		cityList.mContext.sendBroadcast(localIntent);
		// cityIndex 0 writes the cityid and cityname prefs, and 1 writes cityid2 and cityname2;
		// any other value saves nothing.
		if (cityList.cityIndex == 0) {
			CityList.getSharedPrefs(cityList).edit().putInt("cityid", MsStringUtils.str2int(this.openCity.id)).commit();
			CityList.getSharedPrefs(cityList).edit().putString("cityname", this.openCity.name).commit();
		}
		if (cityList.cityIndex == 1) {
			CityList.getSharedPrefs(cityList).edit().putInt("cityid2", MsStringUtils.str2int(this.openCity.id)).commit();
			CityList.getSharedPrefs(cityList).edit().putString("cityname2", this.openCity.name).commit();
		}
		// Only a launch flag of 1 opens MainActivity before this screen finishes.
		if (CityList.getLaunchFlag(cityList) == 1) {
			Intent localIntent2 = new Intent();
			localIntent2.setClass(cityList.mActivity, MainActivity.class);
			cityList.mActivity.startActivity(localIntent2);
		}
		cityList.mActivity.finish();
		new Api(cityList.areaCallBack).get_area(MsStringUtils.str2int(this.openCity.id));
	}
}
