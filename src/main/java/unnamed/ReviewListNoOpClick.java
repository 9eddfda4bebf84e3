/*
 * Click listener bound to a Jf_PjList2 whose onClick is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.Jf_PjList2;

public final class ReviewListNoOpClick implements OnClickListener {
	final Jf_PjList2 list;

	public ReviewListNoOpClick(Jf_PjList2 list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
