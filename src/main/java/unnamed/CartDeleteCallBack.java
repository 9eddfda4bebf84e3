/*
 * Callback that CartItemLongClick passes to the activity's del method. On success it starts a
 * CartDeleteThread for the same cart entry and position; onFailure is not overridden here.
 */
package unnamed;

import com.landarex.app.type.Jf_Sp_Cart;
import com.mslibs.api.CallBack;

final class CartDeleteCallBack  extends CallBack {
	final CartItemLongClick owner;
	private final Jf_Sp_Cart cart;
	private final int position;

	CartDeleteCallBack(CartItemLongClick callback,Jf_Sp_Cart sp,int i) {
		super();
		owner = callback;
		cart=sp;
		position=i;
	}

	@Override
	public final void onSuccess(String response) {
		new CartDeleteThread(this,cart,position).start();
	}

}
