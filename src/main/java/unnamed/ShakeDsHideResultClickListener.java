/*
 * Click handler that closes the result panel by hiding both the prize layout and the history
 * layout, which ShakeDsResultCallBack sets after a shake.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsHideResultClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsHideResultClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.prizeLayout.setVisibility(View.GONE);
      this.activity.historyLayout.setVisibility(View.GONE);
   }
}
