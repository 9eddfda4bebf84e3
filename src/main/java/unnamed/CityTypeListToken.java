/*
 * Captures the generic type ArrayList of CityType for Gson in HotelCityCallback; owner is only
 * stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class CityTypeListToken extends TypeToken<ArrayList<CityType>> {
	final HotelCityCallback owner;

	CityTypeListToken(HotelCityCallback hotelCityCallback) {
		this.owner = hotelCityCallback;
	}
}
