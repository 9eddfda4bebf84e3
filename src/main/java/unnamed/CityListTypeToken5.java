/*
 * Gson TypeToken subclass whose getType yields ArrayList<Viewcity>, letting TrainCityLoader
 * deserialize the city JSON into a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Viewcity;

import java.util.ArrayList;

final  class CityListTypeToken5 extends TypeToken<ArrayList<Viewcity>> {
	final TrainCityLoader loader;

    CityListTypeToken5(TrainCityLoader trainCityLoader) {
        super();
        loader = trainCityLoader;
    }
}
