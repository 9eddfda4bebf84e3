/*
 * Click handler that hides the activity's top layout, the same layout that
 * ShakeDsAnimationListener shows and ShakeDsResultCallBack animates in.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsHideLayoutClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsHideLayoutClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      ShakeofDsHuoDongActivity.getTopLayout(this.activity).setVisibility(View.GONE);
   }
}
