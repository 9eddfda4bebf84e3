/*
 * Closes the takeout info screen on click by finishing the activity's mActivity, without saving
 * anything first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;

public final class FinishClickListener5 implements View.OnClickListener {
	/**
	 * 定义关闭按钮点击事件，关闭当前页面
	 */
	public FinishClickListener5(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
