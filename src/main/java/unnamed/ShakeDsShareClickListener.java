/*
 * Share button handler: when the user is not logged in, it shows the activity's result container
 * and sends no request; otherwise it shows a loading layout and requests share data through
 * extraCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.widget.FLActivity;

public final class ShakeDsShareClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsShareClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {

      if (!activity.mApp.isLogged()) {
         ShakeofDsHuoDongActivity.getResultContainer(this.activity).setVisibility(View.VISIBLE);
      } else {
         ((FLActivity) this.activity.mActivity).showLoadingLayout("努力加载……");
         (new Api(this.activity.extraCallBack, this.activity.mApp)).common_share();
      }

   }
}
