package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

/**
 * Captures ArrayList<Food> as a generic type for Gson parsing.
 */
final class FoodListTypeToken3 extends TypeToken<ArrayList<Food>> {
	final FoodListCallback2 outer;
	FoodListTypeToken3(FoodListCallback2 f) {
		outer = f;
	}
}
