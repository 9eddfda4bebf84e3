/*
 * Gson type token for ArrayList<CityType>; subclassing TypeToken keeps the generic argument
 * available at runtime for CityListLoader's fromJson call.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

final class CityTypeListToken2 extends TypeToken<ArrayList<CityType>>{
	final CityListLoader loader;
	
	CityTypeListToken2(CityListLoader loader){ this.loader = loader; }
}
