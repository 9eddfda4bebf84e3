/*
 * Captures ArrayList<Food> as a Gson type token so SelectFoodCallBack2 can parse the food reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class SelectFoodTypeToken2 extends TypeToken<ArrayList<Food>>
{

	SelectFoodTypeToken2(SelectFoodCallBack2 selectfoodcallback2) {
		super();
		owner = selectfoodcallback2;
	}

	final SelectFoodCallBack2 owner;
}
