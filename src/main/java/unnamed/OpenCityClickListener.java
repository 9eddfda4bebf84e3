/*
 * Handles a tap on an open city. It shows the name and broadcasts "city.lat" with all of the
 * city's fields, then saves the id and name to preferences by list type. It starts MainActivity
 * when the from type is 1, closes the screen and requests the area.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList;
import com.landarex.app.type.city;
import com.mslibs.utils.MsStringUtils;

/**
 * 已开通城市的点击监听器
 */
public final class OpenCityClickListener implements View.OnClickListener {

	private final city.openCities cities;

	final CityList list;

	public OpenCityClickListener(final CityList cl, city.openCities cities) {

		this.list = cl;

		this.cities = cities;
	}

	@Override
	public final void onClick(View v) {

		this.list.showMessage(this.cities.name);

		final Intent data = new Intent().setAction("city.lat");
		data.putExtra("id", this.cities.id);
		data.putExtra("provinceId", this.cities.provinceId);
		data.putExtra("name", this.cities.name);
		data.putExtra("orderNum", this.cities.orderNum);
		data.putExtra("pinyin", this.cities.pinyin);

		// The id and name go out twice. The second pair uses "cityid" and "cityname", the only
		// keys the hot-city listeners send.
		data.putExtra("cityid", cities.id);
		data.putExtra("cityname", cities.name);
		this.list.mContext.sendBroadcast(data);

		// Type 0 writes cityid and cityname, type 1 writes cityid2 and cityname2, and any other
		// type saves nothing. Each value is committed separately.
		if (this.list.type == 0) {
			CityList.getPreferences(list).edit().putInt("cityid", cities.id)
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname", cities.name).commit();
		}

		if (this.list.type == 1) {
			CityList.getPreferences(list).edit().putInt("cityid2", cities.id)
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname2", cities.name).commit();
		}
		
		if (CityList.getFromType(list) == 1) {
			final Intent intent = new Intent();
			intent.setClass(this.list.mActivity,MainActivity.class);
			this.list.mActivity.startActivity(intent);
		}

		this.list.mActivity.finish();

		// The int id is turned into a string and passed through str2int before the area request,
		// which uses only the list's context.
		new Api(this.list.context).get_area(MsStringUtils.str2int("" + cities.id));
	}
}
