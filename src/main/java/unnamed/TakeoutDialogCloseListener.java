/*
 * Click handler that hides the takeout confirmation dialog layout and does nothing else.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutDialogCloseListener implements View.OnClickListener {
	public TakeoutDialogCloseListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
        UserOrderTakeoutViewActivity.getDialogLayout(activity).setVisibility(View.GONE);
	}
}
