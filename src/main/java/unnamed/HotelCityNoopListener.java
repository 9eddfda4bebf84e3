/*
 * A click listener whose onClick does nothing, so a view with it attached accepts taps without any
 * effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelCityList;

public final class HotelCityNoopListener implements View.OnClickListener {
	final HotelCityList cityList;

	public HotelCityNoopListener(HotelCityList hotelCityList) {
		this.cityList = hotelCityList;
	}

	@Override
	public final void onClick(View view) {
	}
}
