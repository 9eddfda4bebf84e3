/*
 * Handles a tap on a single-city HotCity row. It shows fir_name, broadcasts "hotel.select.city"
 * with fir_id as a String "id" and fir_name as "name", then finishes the picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.type.HotCity;

public final class HotelHotCityClickListener implements View.OnClickListener {
	final HotelCityList cityList;
	private final HotCity hotCity;

	public HotelHotCityClickListener(HotelCityList hotelCityList, HotCity h) {
		this.cityList = hotelCityList;
		this.hotCity = h;
	}

	@Override
	public final void onClick(View view) {
		this.cityList.showMessage(this.hotCity.fir_name);
		Intent intent = new Intent().setAction("hotel.select.city");
		intent.putExtra("id", new StringBuilder(String.valueOf(this.hotCity.fir_id))
				.toString());
		intent.putExtra("name", this.hotCity.fir_name);
		this.cityList.mActivity.sendBroadcast(intent);
		this.cityList.mActivity.finish();
	}
}
