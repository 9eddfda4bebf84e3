/*
 * Handles a tap on the first city of a hot-city row. It shows the name, broadcasts "city.lat" with
 * the id and name, and saves both to preferences under keys chosen by the list type. It then
 * starts MainActivity when the from type is 1, closes the screen and requests the city's area.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList;
import com.landarex.app.type.newHotCity3;
import com.mslibs.utils.MsStringUtils;

/**
 * 热门城市行中第一个城市的点击监听器
 */
public final class HotCityClickListener implements View.OnClickListener {

	private final newHotCity3 city;

	final CityList list;

	public HotCityClickListener(final CityList cl, newHotCity3 city) {

		this.list = cl;

		this.city = city;
	}

	@Override
	public final void onClick(View v) {

		this.list.showMessage(this.city.fir_name);

		final Intent data = new Intent().setAction("city.lat");
		// Integer.parseInt throws on a null or non-numeric fir_id, which ends the click before
		// anything is saved or the screen is closed.
		data.putExtra("cityid", Integer.parseInt(this.city.fir_id));
		data.putExtra("cityname", this.city.fir_name);
		this.list.mContext.sendBroadcast(data);

		
		
		// Type 0 writes cityid and cityname, type 1 writes cityid2 and cityname2, and any other
		// type saves nothing. Each value is committed on its own.
		if (this.list.type == 0) {
			CityList.getPreferences(list).edit().putInt("cityid", Integer.parseInt(this.city.fir_id))
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname", this.city.fir_name).commit();
		}

		if (this.list.type == 1) {
			CityList.getPreferences(list).edit().putInt("cityid2", Integer.parseInt(this.city.fir_id))
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname2", this.city.fir_name).commit();
		}
		
		if (CityList.getFromType(list) == 1) {
			final Intent intent = new Intent();
			intent.setClass(this.list.mActivity,
					MainActivity.class);
			this.list.mActivity.startActivity(intent);
		}

		this.list.mActivity.finish();

		// The area request goes out after finish has been called and is built from the list's
		// context alone, with no token.
		new Api(this.list.context).get_area(MsStringUtils.str2int(this.city.fir_id));
	}
}
