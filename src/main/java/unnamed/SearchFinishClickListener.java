/*
 * Back button handler that finishes the search screen's hosting activity, mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelsSearchActivity;

/**
 * 返回按钮点击
 * 
 */
public final class SearchFinishClickListener implements View.OnClickListener {

	/**
	 * 外部的activity
	 */
	final HotelsSearchActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            外部activity指针
	 */
	public SearchFinishClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// finish
		this.activity.mActivity.finish();
	}

}
