/*
 * Click listener bound to a Jf_CartList whose onClick is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.Jf_CartList;

public final class CartListNoOpClick implements OnClickListener {
	final Jf_CartList list;

	public CartListNoOpClick(Jf_CartList list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
