/*
 * Handles the hotel search button. It reads the city, keyword and date labels, and rejects an
 * empty field, or a check-in after check-out, with a message. Otherwise it saves keyword, star and
 * price band as preferences and starts HotelsListActivity with the criteria as extras. The back
 * date travels under the extra key level.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelsListActivity;
import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.utils.DataUtil;

/**
 * 搜索按钮点击
 * 
 */
public final class SearchClickListener2 implements View.OnClickListener {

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
	public SearchClickListener2(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * Checks run in the order city, join, back; the first empty label shows its message and stops.
	 * The labels only gate the search: the dates compared and sent are the stored joinDate and
	 * backDate strings.
	 */
	@Override
	public final void onClick(View v) {
		// 获取数据
		String city = HotelsSearchActivity.getCityView(this.activity).getText()
				.toString();
		String keyword = HotelsSearchActivity.getKeywordView(this.activity)
				.getText().toString();
		String join = HotelsSearchActivity.getJoinDateView(this.activity)
				.getText().toString();
		String back = HotelsSearchActivity.getBackDateView(this.activity)
				.getText().toString();

		// 验证数据
		// city
		if (city.length() == 0) {
			this.activity.showMessage("请选择城市");
			return;
		}
		// join date
		if (join.length() == 0) {
			this.activity.showMessage("请选择入住时间");
			return;
		}
		// back date
		if (back.length() == 0) {
			this.activity.showMessage("请选择离店时间");
			return;
		}

		// 转换日期
		// join date
		HotelsSearchActivity.setJoinDate(this.activity,
				DataUtil.stringToDate(this.activity.joinDate));
		// back date
		HotelsSearchActivity.setBackDate(this.activity,
				DataUtil.stringToDate(this.activity.backDate));
		// after() is strict, so a back date equal to the join date passes; for example, both on
		// the same day go on to the list.
		if (HotelsSearchActivity.getJoinDate(this.activity).after(
				HotelsSearchActivity.getBackDate(this.activity))) {
			// 提示问题
			this.activity.showMessage("离店时间需在入住时间之后");
			return;
		}

		// 缓存最后选择数据
		// hotel_key
		this.activity.mApp.setPreference("hotel_key", keyword);
		// hotel_star
		this.activity.mApp.setPreference("hotel_star", this.activity.star + "");
		// hotel_money
		this.activity.mApp.setPreference("hotel_money", this.activity.money
				+ "");
		// all ok goto search list
		Intent intent = new Intent();
		// set class
		intent.setClass(this.activity.mActivity, HotelsListActivity.class);
		// add key
		intent.putExtra("key", keyword);
		// add city
		intent.putExtra("city", city);
		// add join
		intent.putExtra("join", this.activity.joinDate);
		// add back
		intent.putExtra("level", this.activity.backDate);
		// add star
		intent.putExtra("star", this.activity.star);
		// add min price
		intent.putExtra("minPrice", this.activity.minPrice);
		// add max price
		intent.putExtra("maxPrice", this.activity.maxPrice);
		// start
		this.activity.mActivity.startActivity(intent);
	}

}
