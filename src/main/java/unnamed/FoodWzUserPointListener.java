/*
 * Click handler on the food screen that opens the user points screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.FoodWzActivity;
import com.landarex.app.user.UserPointActivity;

public final class FoodWzUserPointListener implements OnClickListener {
	final FoodWzActivity foodWzActivity;

	public FoodWzUserPointListener(FoodWzActivity foodWzActivity) {
		super();
		this.foodWzActivity = foodWzActivity;
	}

	public final void onClick(View view) {
		// An explicit intent built with setClass names the target screen directly, and it is
		// started from mActivity, the activity context that FoodWzActivity holds.
		Intent intent = new Intent();
		intent.setClass(foodWzActivity.mActivity, UserPointActivity.class);
		foodWzActivity.mActivity.startActivity(intent);
	}
}
