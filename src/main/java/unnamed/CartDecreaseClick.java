/*
 * Click listener for a cart entry's decrease control in a Jf_CartList. It ignores taps within one
 * second of the last accepted one and starts a CartDecreaseThread for the entry and its list
 * position.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.Jf_CartList;
import com.landarex.app.type.Jf_Sp_Cart;

import java.util.Calendar;

public final class CartDecreaseClick implements OnClickListener {
	final Jf_CartList list;
	/**
	 * Minimum gap in milliseconds between accepted clicks.
	 */
	int threshold;
	/**
	 * Time of the last accepted click; starting at 0 lets the first click through.
	 */
	long lastClickTime;
	private final Jf_Sp_Cart cart;
	private final int position;

	public CartDecreaseClick(Jf_CartList list2, Jf_Sp_Cart sp, int i) {
		list = list2;
		threshold = 1000;
		lastClickTime = 0L;
		cart = sp;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// clicks closer together than the threshold are ignored
		if (currentTime - lastClickTime < threshold) {
		} else {
			// Only accepted clicks reset the timer. Example: accepted at T, a tap at T+500 is
			// dropped and one at T+1200 is accepted.
			lastClickTime = currentTime;
			new CartDecreaseThread(this, cart, position).start();
		}
	}
}
