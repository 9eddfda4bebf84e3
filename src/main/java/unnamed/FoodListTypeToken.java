/*
 * Type token that gives Gson the type ArrayList<Food> for TakeoutFoodListCallback.onSuccess; the
 * callback is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.Food;

import java.util.ArrayList;

final class FoodListTypeToken extends TypeToken<ArrayList<Food>> {
    final TakeoutFoodListCallback callback;

    FoodListTypeToken(final TakeoutFoodListCallback callback) {
        this.callback = callback;
    }
}
