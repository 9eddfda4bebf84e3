/*
 * Click listener bound to a Jf_PjList whose onClick is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.Jf_PjList;

public final class ReviewNoOpClick implements OnClickListener {
	final Jf_PjList list;

	public ReviewNoOpClick(Jf_PjList list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
