package unnamed;

import android.view.View;

import com.landarex.app.list.PointList;

/**
 * Rows of the points list open nothing.
 */
public final class PointListClickListener implements View.OnClickListener {
	final PointList list;

	public PointListClickListener(PointList list) {
		this.list = list;
	}

	/**
	 * Empty body: a row tap changes nothing in the list or the screen.
	 */
	@Override
	public final void onClick(View view) {
	}
}
