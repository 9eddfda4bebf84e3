/*
 * Click handler that hides the takeout confirmation dialog layout, the same as the close listener.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutDialogDismissListener implements View.OnClickListener {
	public TakeoutDialogDismissListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
        UserOrderTakeoutViewActivity.getDialogLayout(activity).setVisibility(View.GONE);
	}
}
