/*
 * Animation listener that makes the activity's top layout visible as soon as an animation starts;
 * the end and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

public final class ShakeDsAnimationListener implements Animation.AnimationListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsAnimationListener(ShakeofDsHuoDongActivity activity) {
      this.activity = activity;
   }

   public void onAnimationEnd(Animation animation) {
   }

   public void onAnimationRepeat(Animation animation) {
   }

   /**
    * The layout is shown at the start rather than the end, so it is visible while the animation
    * plays.
    */
   public void onAnimationStart(Animation animation) {
      ShakeofDsHuoDongActivity.getTopLayout(this.activity).setVisibility(View.VISIBLE);
   }
}
