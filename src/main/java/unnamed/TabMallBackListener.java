/*
 * Listener for the mall screen's back control; it holds the TabMallActivity whose wrapped activity
 * it finishes on every tap.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.mall.TabMallActivity;

public final class TabMallBackListener implements OnClickListener {
	final TabMallActivity tabMallActivity;

	public TabMallBackListener(TabMallActivity tabMallActivity) {
		super();
		this.tabMallActivity = tabMallActivity;
	}

	/**
	 * Closes the mall screen.
	 */
	public final void onClick(View view) {
		tabMallActivity.mActivity.finish();
	}
}
