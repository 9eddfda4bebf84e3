package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType2;

import java.util.ArrayList;

/**
 * Carries the generic type ArrayList<CityType2> for Gson.
 */
final class HotCityTypeToken extends TypeToken<ArrayList<CityType2>> {
		final HotCityLoadCallBack callback;
		HotCityTypeToken(HotCityLoadCallBack ac){
			callback = ac;
		}
	}
