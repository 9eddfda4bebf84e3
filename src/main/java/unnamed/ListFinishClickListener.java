/*
 * Closes the takeout list screen when its exit button is clicked, by finishing the list activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;

public final class ListFinishClickListener implements View.OnClickListener {
	/**
	 * 外卖列表页的退出按钮点击事件
	 */
	public ListFinishClickListener(TakeoutListActivity activity) {
		this.activity = activity;
		}	
	final TakeoutListActivity activity;
	@Override 
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
