/*
 * Opens the share screen when the user is logged in, and otherwise shows a login prompt and stays
 * on the current screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserShareActivity;

public final class TabMyShareListener implements View.OnClickListener {
	final TabMyActivity activity;
	public TabMyShareListener(TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Login state is read from the application object on every click.
		if(activity.mApp.isLogged()) {
			Intent intent=new Intent();
			intent.setClass(activity.mActivity, UserShareActivity.class);
			activity.mActivity.startActivity(intent);
		} else {
			activity.showMessage("请先登陆！");
		}
	}
}
