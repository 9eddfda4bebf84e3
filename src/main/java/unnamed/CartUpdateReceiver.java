/*
 * Broadcast receiver that refreshes the cart screen's text through repushText when an intent with
 * the action "jf.cart" arrives. Intents with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.mall.Jf_CartActivity;

/**
 * 购物车
 */
public final class CartUpdateReceiver extends BroadcastReceiver {

	final Jf_CartActivity activity;

	public CartUpdateReceiver(Jf_CartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String actionString = intent.getAction();
		if (actionString.equals("jf.cart")) {
			activity.repushText();
		}
	}

}
