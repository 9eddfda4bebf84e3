package unnamed;

import android.view.View;

import com.landarex.app.list.TakeFoodList;

/**
 * Row click of the takeout menu; the row's buttons do the work.
 */
public final class TakeFoodListClickListener implements View.OnClickListener {
	final TakeFoodList list;

	public TakeFoodListClickListener(TakeFoodList list) {
		this.list = list;
	}

	/**
	 * Empty: a tap on the row itself does nothing.
	 */
	@Override
	public final void onClick(View v) {
	}
}
