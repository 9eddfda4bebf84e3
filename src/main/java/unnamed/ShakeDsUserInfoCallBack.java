/*
 * Parses the user-info reply into this callback's own userInfo field; non-null, non-empty failure
 * messages are shown through the activity, while empty ones reach only the base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.UserInfo;
import com.mslibs.api.CallBack;

public final class ShakeDsUserInfoCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;
   private UserInfo userInfo;

   public ShakeDsUserInfoCallBack(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void onFailure(String message) {
      super.onFailure(message);
      if ((message != null) && (message.length() > 0)) {
         this.activity.showMessage(message);
      }
   }

   public void onSuccess(String json) {
         Gson gson = new Gson();

         try {
            // On a JSON syntax error, the stack trace is printed and userInfo keeps its earlier
            // value.
            this.userInfo = gson.fromJson(json, UserInfo.class);
         } catch (JsonSyntaxException e) {
            e.printStackTrace();
         }
   }
}
