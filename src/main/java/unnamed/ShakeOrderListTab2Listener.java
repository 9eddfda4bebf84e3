/*
 * Click handler for the second tab of the shake order list. It marks the mine tab selected and the
 * all tab unselected, sets type to 2 and reloads the prize list with 2.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.shake.UserOrdershakeListActivity;

public final class ShakeOrderListTab2Listener implements OnClickListener {
	final UserOrdershakeListActivity orderListActivity;

	public ShakeOrderListTab2Listener(UserOrdershakeListActivity userOrdershakeListActivity) {
		orderListActivity = userOrdershakeListActivity;
	}

	public final void onClick(View view) {
		UserOrdershakeListActivity.getAllTab(orderListActivity).setSelected(false);
		UserOrdershakeListActivity.getMineTab(orderListActivity).setSelected(true);
		// type is set before the refresh and matches the value passed to it.
		orderListActivity.type = 2;
		UserOrdershakeListActivity.getPrizeList(orderListActivity).refresh(2);
	}
}
