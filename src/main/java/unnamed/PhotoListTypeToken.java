/*
 * Gson type token for ArrayList<String>, used by PhotoListCallback to parse image entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PhotoListTypeToken
  extends TypeToken<ArrayList<String>>
{
  final PhotoListCallback callback;
  
  PhotoListTypeToken(PhotoListCallback callback)
  {
    this.callback = callback;
  }
}
