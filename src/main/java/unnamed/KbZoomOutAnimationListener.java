/*
 * Animation listener that acts only at the end, setting the shake result layout to GONE so it
 * leaves the layout once the animation finishes; start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeOfKbActivity;

/**
 * Hides the result view once its zoom-out animation has ended.
 */
public final class KbZoomOutAnimationListener implements Animation.AnimationListener {
	final ShakeOfKbActivity activity;

	public KbZoomOutAnimationListener(ShakeOfKbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ShakeOfKbActivity.getShakeLayout(activity).setVisibility(View.GONE);
	}
}
