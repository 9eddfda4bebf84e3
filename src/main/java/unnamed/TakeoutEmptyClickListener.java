/*
 * Click handler with an empty body, so clicks on the view it is set on have no effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutEmptyClickListener implements View.OnClickListener {
	public TakeoutEmptyClickListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
	}
}
