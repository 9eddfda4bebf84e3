/*
 * Type token giving Gson the ArrayList<Food> type for the food list reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken2 extends TypeToken<ArrayList<Food>> {
	FoodListTypeToken2(FoodListCallback callback) {
		this.callback = callback;
	}

	final FoodListCallback callback;
}
