/*
 * Captures ArrayList<Food> as a Gson type token so SelectFood2FoodCallBack gets typed Food objects
 * from a JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class SelectFood2FoodListTypeToken extends TypeToken<ArrayList<Food>> {

	SelectFood2FoodListTypeToken(SelectFood2FoodCallBack selectfoodcallback) {
		super();
		owner = selectfoodcallback;
	}

	final SelectFood2FoodCallBack owner;
}
