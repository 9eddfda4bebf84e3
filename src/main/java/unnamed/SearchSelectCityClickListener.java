/*
 * Opens HotelSelectCityActivity with no extras. HotelsSearchReceiver applies a picked city from a
 * hotel.select.city broadcast that carries its id and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelSelectCityActivity;
import com.landarex.app.hotels.HotelsSearchActivity;

/**
 * 选择城市按钮单击事件
 * 
 */
public final class SearchSelectCityClickListener implements View.OnClickListener {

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
	public SearchSelectCityClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 组装参数
		Intent intent = new Intent();
		// 设置界面
		intent.setClass(this.activity.mActivity, HotelSelectCityActivity.class);
		// 启动
		this.activity.mActivity.startActivity(intent);
	}

}
