/*
 * Handles a tap on the second city of a HotCity2 row. It shows sec_name, broadcasts
 * "hotel.select.city" with sec_id as a String "id" and sec_name as "name", then finishes the
 * picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.type.HotCity2;

public final class HotelHotCity2SecondClickListener implements View.OnClickListener {
	final HotelCityList cityList;
	private final HotCity2 hotCity2;

	public HotelHotCity2SecondClickListener(HotelCityList hotelCityList,
			HotCity2 hotCity2) {
		this.cityList = hotelCityList;
		this.hotCity2 = hotCity2;
	}

	@Override
	public final void onClick(View view) {
		this.cityList.showMessage(this.hotCity2.sec_name);
		Intent intent = new Intent().setAction("hotel.select.city");
		intent.putExtra("id",
				new StringBuilder(String.valueOf(this.hotCity2.sec_id))
						.toString());
		intent.putExtra("name", this.hotCity2.sec_name);
		this.cityList.mActivity.sendBroadcast(intent);
		this.cityList.mActivity.finish();
	}
}
