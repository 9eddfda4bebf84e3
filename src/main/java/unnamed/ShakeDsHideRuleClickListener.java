/*
 * Click handler that hides the rules layout opened by ShakeDsRuleCallBack; it leaves the tip
 * layout, shown with it, as it is.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsHideRuleClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsHideRuleClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.rulesLayout.setVisibility(View.GONE);
   }
}
