/*
 * Gson type token for ArrayList<Food>, used by FoodListCallback3 to parse the food list reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken4
  extends TypeToken<ArrayList<Food>>
{
  final FoodListCallback3 callback;
  
  FoodListTypeToken4(FoodListCallback3 callback)
  {
    this.callback = callback;
  }
}
