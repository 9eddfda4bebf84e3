/*
 * Click listener that flips a cart entry's isclick flag between "0" and "1". It then posts message
 * 0 to rebuild the rows, saves the cart to DataUtil and calls setsendbroadcast.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.Jf_CartList;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.utils.DataUtil;

public final class CartItemToggleClick implements OnClickListener {
	final Jf_CartList list;
	private final Jf_Sp_Cart cart;
	private final int position;

	public CartItemToggleClick(Jf_CartList list2, Jf_Sp_Cart sp, int i) {
		list = list2;
		cart = sp;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		// The state is read from the captured cart object but written to the list entry at
		// position. Any value other than "0", null included, becomes "0".
		if (("0").equals(cart.getIsclick())) {
			list.getCartList(list).get(position).setIsclick("1");
		} else {
			list.getCartList(list).get(position).setIsclick("0");
		}
		list.handler.sendEmptyMessage(0);
		DataUtil.setCartlist(list.getCartList(list));
		list.setsendbroadcast();
	}
}
