/*
 * Network callback that parses the city-type reply with Gson and stores it in the activity's
 * cityType field; failures go only to the base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

public final class ShakeDsCityTypeCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsCityTypeCallBack(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void onFailure(String message) {
      super.onFailure(message);
   }

   public void onSuccess(String json) {
      Gson gson = new Gson();

      // Every exception in this block is swallowed; if fromJson itself throws, cityType keeps its
      // previous value because the assignment never happens.
      try {
         this.activity.cityType = gson.fromJson(json, CityType.class);
         if (this.activity.cityType != null) {
            if (this.activity.cityType.id != 0) {
               String logLine = "cityType.id" + this.activity.cityType.id;
            } else {
               String logLine = "cityType.id" + this.activity.cityType.id;
            }
         }
      } catch (Exception e) {
      }

   }
}
