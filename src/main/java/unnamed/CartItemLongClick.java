/*
 * Long-click listener for a cart row that hands deletion to the host FLActivity's del method. It
 * passes a CartDeleteCallBack carrying the entry and its position.
 */
package unnamed;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.landarex.app.list.Jf_CartList;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.widget.FLActivity;

public final class CartItemLongClick implements OnLongClickListener {
	final Jf_CartList list;
	private final Jf_Sp_Cart cart;
	private final int position;

	public CartItemLongClick(Jf_CartList list2, Jf_Sp_Cart sp, int i) {
		list = list2;
		cart = sp;
		position = i;
	}

	@Override
	public final boolean onLongClick(View arg0) {
		((FLActivity) list.mActivity).del(new CartDeleteCallBack(this,cart,position));
		// Returning true marks the long click as consumed, so no regular click fires afterwards.
		return true;
	}
}
