/*
 * Animation listener for the shake activity's top layout: only the end callback acts, setting the
 * layout GONE so it takes no space after scaling out. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

/**
 * Hides the top layout once its scale-out animation has ended.
 */
public final class ShakeAnimOutListener implements Animation.AnimationListener {
	final ShakeofDsHuoDongActivity activity;

	public ShakeAnimOutListener(ShakeofDsHuoDongActivity activity) {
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
		ShakeofDsHuoDongActivity.getTopLayout(activity).setVisibility(View.GONE);
	}
}
