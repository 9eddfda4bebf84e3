package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<Food> for Gson, so the food response is read as Food
 * objects; it keeps the creating callback.
 */
final class SelectFoodTypeToken extends TypeToken<ArrayList<Food>> {

	final SelectFoodCallBack outer;
	
	SelectFoodTypeToken(SelectFoodCallBack callback) {
		this.outer = callback;
	}
}
