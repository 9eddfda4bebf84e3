/*
 * Hides the layout from getShakeLayout once its zoom-out animation ends; the start and repeat
 * events need no action. The layout is set to GONE, so it takes no space until it is made visible
 * again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeActivity;

/**
 * Hides the result view once its zoom-out animation has ended.
 */
public final class ZoomOutAnimationListener implements Animation.AnimationListener {
	final ShakeActivity activity;

	public ZoomOutAnimationListener(ShakeActivity activity) {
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
		ShakeActivity.getShakeLayout(activity).setVisibility(View.GONE);
	}
}
