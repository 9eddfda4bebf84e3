/*
 * Hides the mask and opens the sign-in screen from the takeout food screen. The current activity
 * is not finished, so it stays on the back stack beneath sign-in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.user.UserSigninActivity2;

public final class SigninRedirectClickListener implements View.OnClickListener {
	public SigninRedirectClickListener(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TakeoutSelectFoodActivity2.getMaskView(activity).setVisibility(View.GONE);
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserSigninActivity2.class);
		activity.mActivity.startActivity(intent);
	}

	final TakeoutSelectFoodActivity2 activity;

}
