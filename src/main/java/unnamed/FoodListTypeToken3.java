/*
 * Captures the generic type ArrayList<Food> for Gson and keeps a reference to its FoodCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken3 extends TypeToken<ArrayList<Food>> {
	final FoodCallBack outer;
	FoodListTypeToken3(FoodCallBack f) {
		outer = f;
	}
}
