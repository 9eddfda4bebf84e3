/*
 * Makes the Kb screen's shake layout visible as soon as the animation it listens to starts, so it
 * shows during the animation; repeat and end do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeOfKbActivity;

public final class ShowViewAnimationListenerKb implements Animation.AnimationListener {
	final ShakeOfKbActivity kbActivity;

	public ShowViewAnimationListenerKb(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onAnimationStart(Animation arg0) {
		ShakeOfKbActivity.getShakeLayout(kbActivity).setVisibility(View.VISIBLE);

	}

	@Override
	public final  void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public final  void onAnimationEnd(Animation arg0) {

	}
}
