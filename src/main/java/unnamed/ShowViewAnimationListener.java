/*
 * Makes the shake layout visible as soon as the animation it listens to starts, so the layout
 * appears while that animation plays; repeat and end need no action.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.landarex.app.shake.ShakeActivity;

public final class ShowViewAnimationListener implements Animation.AnimationListener {
	final ShakeActivity activity;

	public ShowViewAnimationListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onAnimationStart(Animation arg0) {
		ShakeActivity.getShakeLayout(activity).setVisibility(View.VISIBLE);

	}

	@Override
	public final  void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public final  void onAnimationEnd(Animation arg0) {

	}
}
