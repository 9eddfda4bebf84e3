/*
 * Handles a tap on the second city of a HotCity3 row. It shows sec_name, broadcasts
 * "hotel.select.city" with sec_id as a String "id" and sec_name as "name", then finishes the
 * picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.type.HotCity3;

public final class HotelHotCity3SecondClickListener implements View.OnClickListener {
	final HotelCityList cityList;
	private final HotCity3 hotCity3;

	public HotelHotCity3SecondClickListener(HotelCityList hotelCityList,
			HotCity3 hotCity3) {
		this.cityList = hotelCityList;
		this.hotCity3 = hotCity3;
	}

	@Override
	public final void onClick(View view) {
		this.cityList.showMessage(this.hotCity3.sec_name);
		Intent intent = new Intent().setAction("hotel.select.city");
		intent.putExtra("id",
				new StringBuilder(String.valueOf(this.hotCity3.sec_id))
						.toString());
		intent.putExtra("name", this.hotCity3.sec_name);
		this.cityList.mActivity.sendBroadcast(intent);
		this.cityList.mActivity.finish();
	}
}
