/*
 * Gson type token giving the generic type ArrayList<photo> for parsing DishListCallback replies.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.photo;

import java.util.ArrayList;

final class DishListTypeToken
  extends TypeToken<ArrayList<photo>>
{
  final DishListCallback callback;
  
  DishListTypeToken(DishListCallback callback)
  {
    this.callback = callback;
  }
}
