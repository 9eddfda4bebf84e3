/*
 * Opens the mall screen only for a logged-in user. Otherwise it shows a "please log in first"
 * message and broadcasts the tab.my action through the application context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.utils.DataUtil;

public final class HomeMallClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeMallClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		if (homeActivity.mApp
				.isLogged()) {
			Intent intent = new Intent();
			intent.setClass(homeActivity.mActivity,
					InterMallActivity.class);
			// The category value 5 is stored in DataUtil before the mall screen starts.
			DataUtil.setCategory(5);
			homeActivity.mActivity.startActivity(intent);
		} else {
			homeActivity.showMessage("请先登录");
			Intent intent = new Intent().setAction("tab.my");
			homeActivity.getApplicationContext().sendBroadcast(
					intent);
		}
	}
}
