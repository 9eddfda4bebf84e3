/*
 * Request callback that keeps the shake order list activity it was created for. Its success
 * handler receives the response text as its string argument.
 */
package unnamed;

import com.landarex.app.shake.UserOrdershakeListActivity;
import com.mslibs.api.CallBack;

public final class ShakeOrderListCallBack extends CallBack {
	final UserOrdershakeListActivity orderListActivity;

	public ShakeOrderListCallBack(UserOrdershakeListActivity userOrdershakeListActivity) {
		orderListActivity = userOrdershakeListActivity;
	}

	


public final void onSuccess(String s)
{
    String s2 = "response=" + s;
}
}
