/*
 * Holds one prize. A tap casts the list's mActivity to FLActivity and passes the prize's tel to
 * its call method.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.pize_list;
import com.landarex.app.type.prize;
import com.landarex.app.widget.FLActivity;

/**
 * Calls the merchant that hands out the prize.
 */
public final class PrizeTelClickListener implements View.OnClickListener {
	final pize_list prizeList;
	private final prize item;

	public PrizeTelClickListener(pize_list prizeList, prize item) {
		this.prizeList = prizeList;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) prizeList.mActivity).call(item.tel);
	}
}
