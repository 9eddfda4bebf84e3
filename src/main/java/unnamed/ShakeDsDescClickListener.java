/*
 * Click handler that asks the server for the shake description of the activity's shake id; the
 * reply goes to the activity's defaultCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsDescClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsDescClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   /**
    * A new Api object is built on each click, so repeated taps send repeated requests.
    */
   public void onClick(View view) {
      (new Api(this.activity.defaultCallBack, this.activity.mApp)).getShakeDesc(ShakeofDsHuoDongActivity.getShakeId(this.activity));
   }
}
