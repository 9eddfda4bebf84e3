/*
 * Opens the shake screen for a logged-in user. Otherwise it shows a "please log in first" message
 * and broadcasts the tab.my action through the application context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.tab.TabHome2Activity;

public final class HomeShakeClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeShakeClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		if (homeActivity.mApp
				.isLogged()) {
				
			Intent intent = new Intent();
			intent.setClass(homeActivity.mActivity,
					ShakeActivity.class);
			homeActivity.mActivity.startActivity(intent);
			
		} else {
			homeActivity.showMessage("请先登录");
			// Nothing is started here. Only the tab.my broadcast is sent.
			Intent intent = new Intent().setAction("tab.my");
			homeActivity.getApplicationContext().sendBroadcast(
					intent);
		}
	}
}
