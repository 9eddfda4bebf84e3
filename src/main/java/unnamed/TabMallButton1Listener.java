/*
 * Mall screen button that opens the goods search. Each tap starts a new search screen from the
 * mall's host activity with an explicit intent, unless that screen's launch mode says otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.commodity.CommSearchActivity;
import com.landarex.app.mall.TabMallActivity;

public final class TabMallButton1Listener implements OnClickListener {
	final TabMallActivity tabMallActivity;

	public TabMallButton1Listener(TabMallActivity tabMallActivity) {
		super();
		this.tabMallActivity = tabMallActivity;
	}

	/**
	 * Opens the goods search.
	 */
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabMallActivity.mActivity, CommSearchActivity.class);
		tabMallActivity.mActivity.startActivity(intent);
	}
}
