/*
 * Opens the barcode capture screen for a logged-in user. Otherwise it shows a "please log in
 * first" message and broadcasts the tab.my action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.jycs.zxing.CaptureActivity;
import com.landarex.app.tab.TabHome2Activity;

public final class HomeScanClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeScanClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		if (homeActivity.mApp
				.isLogged()) {
			Intent intent = new Intent();
			intent.setClass(homeActivity.mActivity,
					CaptureActivity.class);
			homeActivity.mActivity.startActivity(intent);
		} else {
			homeActivity.showMessage("请先登录");
			// The broadcast is sent through the application context, not through the activity.
			Intent intent = new Intent().setAction("tab.my");
			homeActivity.getApplicationContext().sendBroadcast(
					intent);
		}
	}
}
