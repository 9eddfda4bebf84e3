/*
 * Opens the takeout list after storing category 1 in DataUtil.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.utils.DataUtil;

public final class HomeTakeoutClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeTakeoutClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(homeActivity.mActivity,
				TakeoutListActivity.class);
		// The category is stored before the screen starts. The restaurant button stores 0 and the
		// mall button stores 5 the same way.
		DataUtil.setCategory(1);
		homeActivity.mActivity.startActivity(intent);
	}
}
