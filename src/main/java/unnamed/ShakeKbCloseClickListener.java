/*
 * Close button handler that finishes the activity and then stops its shake listener; finish() only
 * requests closing, so the stop still runs in this same click.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeOfKbActivity;

public final class ShakeKbCloseClickListener implements View.OnClickListener {
   final ShakeOfKbActivity activity;

   public ShakeKbCloseClickListener(ShakeOfKbActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.finish();
      this.activity.shakeListener.stop();
   }
}
