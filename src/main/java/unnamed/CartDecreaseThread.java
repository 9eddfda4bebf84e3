/*
 * Asks the server to set a cart entry's quantity to one less than its current value, using the
 * list user's token and the entry's buy type. On a "1" result it updates the entry at the stored
 * position, saves the cart to DataUtil, notifies the list and calls setsendbroadcast. Any other
 * result posts message 1.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class CartDecreaseThread extends MyThread {
	final CartDecreaseClick owner;
	private final Jf_Sp_Cart cart;
	private final int position;

	CartDecreaseThread(CartDecreaseClick ClickListener, Jf_Sp_Cart sp, int i) {
		this.owner = ClickListener;
		this.cart = sp;
		this.position = i;
	}

	@Override
	public final void runs() {
		// The new count comes from cart.getNum(), which is left unchanged here; the list entry at
		// position is updated separately on success.
		String jf_jfhqthryy = new Api()
				.jf_updateCartnum(
						cart.getShoppingcartId(),
						String.valueOf(Integer.valueOf(cart.getNum()) - 1),
						owner.list.getUser(owner.list).getToken(),
						cart.getBuyType());
		String addCartSuc = Net4Json.getAddCartSuc(jf_jfhqthryy);
		if ("1".equals(addCartSuc)) {
			// In CartListHandler, message 2 shows a success toast and message 0 rebuilds the rows.
			// Message 0 is sent after setNum, so the rebuild sees the new count.
			owner.list.handler.sendEmptyMessage(2);
			owner.list
					.getCartList(owner.list)
					.get(position)
					.setNum(
							String.valueOf(Integer.valueOf(cart.getNum()) - 1));
			owner.list.handler.sendEmptyMessage(0);
			DataUtil.setCartlist(owner.list.getCartList(owner.list));
			owner.list.setsendbroadcast();
		} else {
			owner.list.handler.sendEmptyMessage(1);
		}
	}
}
