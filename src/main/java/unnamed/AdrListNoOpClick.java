/*
 * Click listener bound to a JfAdrList2 whose onClick is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.JfAdrList2;

public final class AdrListNoOpClick implements OnClickListener {
	final JfAdrList2 list;

	public AdrListNoOpClick(JfAdrList2 list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
