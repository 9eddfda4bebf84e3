/*
 * Opens HotelStarSelectActivity with the current star level under star. HotelsSearchReceiver
 * applies a new level from a hotel.star broadcast, labelling 0 and 2 to 5.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelStarSelectActivity;
import com.landarex.app.hotels.HotelsSearchActivity;

/**
 * 星级点击事件
 * 
 */
public final class SearchStarClickListener implements View.OnClickListener {

	/**
	 * 外部的activity
	 */
	final HotelsSearchActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            外部activity
	 */
	public SearchStarClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 组装参数
		Intent intent = new Intent();
		// 设置界面
		intent.setClass(this.activity.mActivity, HotelStarSelectActivity.class);
		// star
		intent.putExtra("star", this.activity.star);
		// 启动
		this.activity.mActivity.startActivity(intent);
	}

}
