/*
 * Click handler on the home screen that opens the lucky draw screen through an explicit intent
 * started from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.event.LuckyDrawActivity2;
import com.landarex.app.tab.TabHome2Activity;

public final class HomeLuckyDrawClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeLuckyDrawClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(homeActivity.mActivity, LuckyDrawActivity2.class);
		homeActivity.mActivity.startActivity(intent);
	}
}
