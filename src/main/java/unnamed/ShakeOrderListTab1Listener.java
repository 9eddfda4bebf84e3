/*
 * Click handler for the first tab of the shake order list. It marks the all tab selected and the
 * mine tab unselected, sets type to 1 and reloads the prize list with 1.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.shake.UserOrdershakeListActivity;

public final class ShakeOrderListTab1Listener implements OnClickListener {
	final UserOrdershakeListActivity orderListActivity;

	public ShakeOrderListTab1Listener(UserOrdershakeListActivity userOrdershakeListActivity) {
		orderListActivity = userOrdershakeListActivity;
	}

	public final void onClick(View view) {
		UserOrdershakeListActivity.getAllTab(orderListActivity).setSelected(true);
		UserOrdershakeListActivity.getMineTab(orderListActivity).setSelected(false);
		// type is set before the refresh and matches the value passed to it.
		orderListActivity.type = 1;
		UserOrdershakeListActivity.getPrizeList(orderListActivity).refresh(1);
	}
}
