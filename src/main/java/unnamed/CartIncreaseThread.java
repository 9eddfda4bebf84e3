/*
 * Raises a cart entry's quantity by one on the server after checking local limits. The new count
 * must not exceed the entry's stock, and for buy type "1" also not its numLimit. A failed check
 * posts message 4 or 3 instead of calling the API. On a "1" response it updates the entry at the
 * stored position, posts 2 then 0, saves the cart to DataUtil and calls setsendbroadcast; any
 * other response posts 1.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class CartIncreaseThread extends MyThread {
	final CartIncreaseClick owner;
	private final Jf_Sp_Cart cart;
	private final int position;

	CartIncreaseThread(CartIncreaseClick ClickListener, Jf_Sp_Cart sp, int i) {
		this.owner = ClickListener;
		this.cart = sp;
		this.position = i;
	}

	@Override
	public final void runs() {
		
		// Stock is checked first and parsed as a Double, so an entry over both limits reports
		// stock. Example: num 5, stock "5" gives 6 > 5.0, so message 4 is posted and no request is
		// sent.
		if (Integer.valueOf(cart.getNum()) + 1 > Double.valueOf(cart
				.getStock())) {
			owner.list.handler.sendEmptyMessage(4);
		} else {
			if ("1".equals(cart.getBuyType())) {
				// A null numLimit is read as "1000000". Example: num 2, limit "3" gives 3 > 3.0,
				// which is false, so the update goes ahead.
				if (Integer.valueOf(cart.getNum()) + 1 > Double
						.valueOf(cart.getNumLimit() == null ? "1000000" : cart
								.getNumLimit())) {
					owner.list.handler.sendEmptyMessage(3);
				} else {
					String jf_jfhqthryy = new Api()
							.jf_updateCartnum(
									cart.getShoppingcartId(),
									String.valueOf(Integer.valueOf(cart
											.getNum()) + 1),
									owner.list.getUser(owner.list).getToken(),
									cart.getBuyType());
					String addCartSuc = Net4Json.getAddCartSuc(jf_jfhqthryy);
					if ("1".equals(addCartSuc)) {
						owner.list.handler.sendEmptyMessage(2);
						owner.list
								.getCartList(owner.list)
								.get(position)
								.setNum(
										String.valueOf(Integer.valueOf(cart
												.getNum()) + 1));
						owner.list.handler.sendEmptyMessage(0);
						DataUtil.setCartlist(owner.list.getCartList(owner.list));
						owner.list.setsendbroadcast();
					} else {
						owner.list.handler.sendEmptyMessage(1);
					}
				}
			} else {
				// Buy types other than "1" skip the limit check and send the same update and
				// success handling as above.
				String jf_jfhqthryy = new Api()
						.jf_updateCartnum(cart.getShoppingcartId(),
								String.valueOf(Integer.valueOf(cart.getNum()) + 1),
								owner.list.getUser(owner.list).getToken(),
								cart.getBuyType());
				String addCartSuc = Net4Json.getAddCartSuc(jf_jfhqthryy);
				if ("1".equals(addCartSuc)) {
					owner.list.handler.sendEmptyMessage(2);
					owner.list
							.getCartList(owner.list)
							.get(position)
							.setNum(
									String.valueOf(Integer.valueOf(cart.getNum()) + 1));
					owner.list.handler.sendEmptyMessage(0);
					DataUtil.setCartlist(owner.list.getCartList(owner.list));
					owner.list.setsendbroadcast();
				} else {
					owner.list.handler.sendEmptyMessage(1);
				}
			}
		}
	}
}
