/*
 * Opens HotelMoneySelectActivity and passes the time selection screen's current price band under
 * money. HotelsSelectTimeReceiver's hotel.money branch sets the label and bounds for a new band.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelMoneySelectActivity;
import com.landarex.app.hotels.HotelsSelectTimeActivity;

/**
 * 价格点击事件
 * 
 */
public final class SelectTimeMoneyClickListener implements View.OnClickListener {

	/**
	 * 外部的activity
	 */
	final HotelsSelectTimeActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            外部activity
	 */
	public SelectTimeMoneyClickListener(HotelsSelectTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 组装参数
		Intent intent = new Intent();
		// 设置界面
		intent.setClass(this.activity.mActivity,
				HotelMoneySelectActivity.class);
		// money
		intent.putExtra("money", this.activity.money);
		// 启动
		this.activity.mActivity.startActivity(intent);
	}

}
