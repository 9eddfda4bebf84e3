/*
 * Forwards a long press to the row's handler stored in the list's longClicks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.landarex.app.list.Jf_CartList;

/**
 * Hands the long press on a cart row to that row's CartItemLongClick.
 */
public final class CartRowLongPressListener implements AdapterView.OnItemLongClickListener {
	final Jf_CartList list;

	public CartRowLongPressListener(Jf_CartList list) {
		this.list = list;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows are subtracted first, so with one header, position 3 is row 2.
		int row = position - ((ListView) parent).getHeaderViewsCount();
		// Headers, rows past the list and rows without a handler return false, which leaves the
		// press unconsumed.
		if (row < 0 || row >= list.longClicks.size() || list.longClicks.get(row) == null) {
			return false;
		}
		return list.longClicks.get(row).onLongClick(view);
	}
}
