/*
 * Broadcast receiver for the hotel list screen that rewrites its title with the hotel total
 * carried by a to.num.total.hotel broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.hotels.HotelsListActivity;

/**
 * 酒店列表接收器
 * 
 */
public final class HotelsListTotalReceiver extends BroadcastReceiver {

	/**
	 * 外部的activity对象
	 */
	final HotelsListActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            外部activity指针
	 */
	public HotelsListTotalReceiver(HotelsListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Other actions are ignored. The num extra is read as a string, so if it is missing, string
	 * concatenation puts the text null into the title.
	 */
	@Override
	public final void onReceive(Context content, Intent intent) {
		// 获取action
		String action = intent.getAction();
		// 酒店总数
		if (action.equals("to.num.total.hotel")) {
			// 显示酒店数量
			HotelsListActivity.getTitleView(this.activity).setText(
					"酒店列表(共" + intent.getStringExtra("num") + "家)");
		}
	}

}
