/*
 * Click listener bound to a JfPointList whose onClick is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.JfPointList;

public final class PointListNoOpClick implements OnClickListener {
	final JfPointList list;

	public PointListNoOpClick(JfPointList list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
