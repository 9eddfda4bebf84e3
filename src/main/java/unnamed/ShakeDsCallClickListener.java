/*
 * Click handler that dials the current restaurant's phone number through the activity, or a fixed
 * fallback number when that number is empty.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsCallClickListener implements View.OnClickListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsCallClickListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // tel must be non-null here, since length() is called on it directly.
      if (this.activity.restaurant.tel.length() > 0) {
         this.activity.call(this.activity.restaurant.tel);
      } else {
         this.activity.call("4001234567");
      }
   }
}
