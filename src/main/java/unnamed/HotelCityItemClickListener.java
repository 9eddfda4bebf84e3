/*
 * Handles a tap on a city row. It shows the city's name, broadcasts "hotel.select.city" with cid
 * as "id" and cName as "name", then finishes the picker activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.type.CityType;

public final class HotelCityItemClickListener implements View.OnClickListener {
	final HotelCityList cityList;
	private final CityType cityType;

	public HotelCityItemClickListener(HotelCityList hotelCityList, CityType ct) {
		this.cityList = hotelCityList;
		this.cityType = ct;
	}

	@Override
	public final void onClick(View view) {
		this.cityList.showMessage(this.cityType.cName);
		Intent intent = new Intent().setAction("hotel.select.city");
		intent.putExtra("id", this.cityType.cid);
		intent.putExtra("name", this.cityType.cName);
		this.cityList.mActivity.sendBroadcast(intent);
		this.cityList.mActivity.finish();
	}
}
