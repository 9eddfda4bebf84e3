/*
 * Gson type token for ArrayList<restaurent>, used by FavoriteStatusCallback to parse its reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.restaurent;

import java.util.ArrayList;

final class FavoriteStatusTypeToken
  extends TypeToken<ArrayList<restaurent>>
{
  final FavoriteStatusCallback callback;
  
  FavoriteStatusTypeToken(FavoriteStatusCallback callback)
  {
    this.callback = callback;
  }
}
