/*
 * Fetches the cart with the user's token, parses it through Net4Json using the list's cartData and
 * stores the result on the list and in DataUtil. It then posts message 0 to rebuild the rows and
 * calls setsendbroadcast.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.list.Jf_CartList;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.util.ArrayList;

public final class CartLoadThread extends MyThread {
	final Jf_CartList list;

	public CartLoadThread(Jf_CartList list2) {
		list = list2;
	}

	@Override
	public final void runs() {
		String jf_jfhqxx = new Api().jf_getCartlist(list.getUser(list).getToken());
		list.setCartList(list, (ArrayList) Net4Json.getJf_Cartlist(jf_jfhqxx,list.cartData));
		DataUtil.setCartlist(list.getCartList(list));
		// The cart is stored before message 0 is sent, so the rebuild reads the new list.
		list.handler.sendEmptyMessage(0);
		list.setsendbroadcast();
	}
}
