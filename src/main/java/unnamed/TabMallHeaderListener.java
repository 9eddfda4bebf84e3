/*
 * Mall header listener that opens the user's points screen with an explicit intent from the host
 * activity; the mall stays open underneath, so Back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.user.UserPointActivity;
import com.landarex.app.mall.TabMallActivity;

public final class TabMallHeaderListener implements OnClickListener {
	final TabMallActivity tabMallActivity;

	public TabMallHeaderListener(TabMallActivity tabMallActivity) {
		super();
		this.tabMallActivity = tabMallActivity;
	}

	/**
	 * Opens the user's points from the mall header.
	 */
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabMallActivity.mActivity, UserPointActivity.class);
		tabMallActivity.mActivity.startActivity(intent);
	}
}
