/*
 * Gson type token for ArrayList<comment>, used by ReservationDetailCallback to parse the comment
 * reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.comment;

import java.util.ArrayList;

final class ReservationCommentTypeToken
  extends TypeToken<ArrayList<comment>>
{
  final ReservationDetailCallback callback;
  
  ReservationCommentTypeToken(ReservationDetailCallback callback)
  {
    this.callback = callback;
  }
}
