/*
 * Handles a tap on the third city of a hot-city row, using the thr_ fields. It shows the name,
 * broadcasts "city.lat", saves the choice by list type, starts MainActivity when the from type is
 * 1, closes the screen and requests the city's area.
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
 * 热门城市行中第三个城市的点击监听器
 */
public final class ThirdHotCityClickListener implements View.OnClickListener {

	private final newHotCity3 city;

	final CityList list;

	public ThirdHotCityClickListener(final CityList cl, newHotCity3 city) {

		this.list = cl;

		this.city = city;
	}

	@Override
	public final void onClick(View v) {

		this.list.showMessage(this.city.thr_name);

		final Intent data = new Intent().setAction("city.lat");
		// parseInt throws on a null or non-numeric thr_id, stopping the handler after the message
		// but before the broadcast, saving or finishing.
		data.putExtra("cityid", Integer.parseInt(this.city.thr_id));
		data.putExtra("cityname", this.city.thr_name);
		this.list.mContext.sendBroadcast(data);

		
		
		// Type 0 fills cityid and cityname, type 1 fills cityid2 and cityname2, and other types
		// save nothing. Each put is committed separately.
		if (this.list.type == 0) {
			CityList.getPreferences(list).edit().putInt("cityid", Integer.parseInt(this.city.thr_id))
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname", this.city.thr_name).commit();
		}

		if (this.list.type == 1) {
			CityList.getPreferences(list).edit().putInt("cityid2", Integer.parseInt(this.city.thr_id))
					.commit();
			CityList.getPreferences(list).edit()
					.putString("cityname2", this.city.thr_name).commit();
		}
		
		if (CityList.getFromType(list) == 1) {
			final Intent intent = new Intent();
			intent.setClass(this.list.mActivity,MainActivity.class);
			this.list.mActivity.startActivity(intent);
		}

		this.list.mActivity.finish();

		// The area request runs after finish and uses the list's context with no token; here the
		// id passes through str2int instead of parseInt.
		new Api(this.list.context).get_area(MsStringUtils.str2int(this.city.thr_id));
	}
}
