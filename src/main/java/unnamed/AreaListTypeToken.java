/*
 * Gson TypeToken subclass; creating one captures ArrayList<AreaType> as the generic type used to
 * deserialize a JSON array of areas.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

public final class AreaListTypeToken

extends TypeToken<ArrayList<AreaType>> {

	public AreaListTypeToken(

			RestaurantListActivity restaurantlistactivity) {

		activity = restaurantlistactivity;

	}

	final RestaurantListActivity activity;

}
