/*
 * Removes a cart entry on the server through jf_delCart, reaching the Jf_CartList via the owner
 * chain CartDeleteCallBack then CartItemLongClick. On a "1" result it removes the entry at the
 * stored position, posts message 0, saves the cart to DataUtil and calls setsendbroadcast.
 * Otherwise it posts message 1.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class CartDeleteThread extends MyThread {
	final CartDeleteCallBack owner;
	private final Jf_Sp_Cart cart;
	private final int position;

	CartDeleteThread(CartDeleteCallBack callback,Jf_Sp_Cart sp,int i) {
		owner = callback;
		this.cart = sp;
		this.position = i;
	}

	@Override
	public final void runs() {
		String jf_delCart = new Api().jf_delCart(cart
				.getShoppingcartId(), owner.owner.list.getUser(owner.owner.list).getToken(),
				cart.getBuyType());
		// Only the exact string "1" counts as success; a null result fails, because equals is
		// called on the literal.
		if ("1".equals(Net4Json.getAddCartSuc(jf_delCart))) {
			owner.owner.list.getCartList(owner.owner.list).remove(position);
			owner.owner.list.handler.sendEmptyMessage(0);
			DataUtil.setCartlist(owner.owner.list.getCartList(owner.owner.list));
			owner.owner.list.setsendbroadcast();
		} else {
			owner.owner.list.handler.sendEmptyMessage(1);
		}
	}
}
