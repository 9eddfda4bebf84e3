/*
 * Mall screen button that opens the goods category list with an explicit intent, started from the
 * mall's host activity without closing it, so Back returns to the mall.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.commodity.CommSortListActivity;
import com.landarex.app.mall.TabMallActivity;

public final class TabMallButton2Listener implements OnClickListener {
	final TabMallActivity tabMallActivity;

	public TabMallButton2Listener(TabMallActivity tabMallActivity) {
		super();
		this.tabMallActivity = tabMallActivity;
	}

	/**
	 * Opens the goods categories.
	 */
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabMallActivity.mActivity, CommSortListActivity.class);
		tabMallActivity.mActivity.startActivity(intent);
	}
}
