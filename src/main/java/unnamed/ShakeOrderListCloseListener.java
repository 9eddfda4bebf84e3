/*
 * Click handler that closes the shake order list by finishing the activity held in its mActivity
 * field.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.shake.UserOrdershakeListActivity;

public final class ShakeOrderListCloseListener implements OnClickListener {
	final UserOrdershakeListActivity orderListActivity;

	public ShakeOrderListCloseListener(UserOrdershakeListActivity userOrdershakeListActivity) {
		orderListActivity = userOrdershakeListActivity;
	}

	public final void onClick(View view) {
		orderListActivity.mActivity.finish();
	}
}
