/*
 * Opens CalendarActivity with type back so a check-out date can be picked. HotelsSearchReceiver's
 * to.setback branch is what applies a back date to the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity;
import com.landarex.app.hotels.HotelsSearchActivity;

/**
 * 离店日期单击
 * 
 */
public final class SearchBackDateClickListener implements View.OnClickListener {

	/**
	 * 外部的activity指针
	 */
	final HotelsSearchActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            外部activity指针
	 */
	public SearchBackDateClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 组装参数
		Intent intent = new Intent();
		// 设置界面
		intent.setClass(this.activity.mActivity, CalendarActivity.class);
		// type
		intent.putExtra("type", "back");
		// 启动
		this.activity.mActivity.startActivity(intent);
	}

}
