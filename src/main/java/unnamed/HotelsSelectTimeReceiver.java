/*
 * Keeps the time selection screen in step with broadcasts: each known action updates one part of
 * the activity and its label. These are the join or back date (also saved to preferences as
 * hotel_start or hotel_end), the city id and name, the star level, or a price band that sets
 * minPrice and maxPrice. Unknown actions change nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.hotels.HotelsSelectTimeActivity;

/**
 * 接收器,接收出入离店日期,城市,酒店星级,价格等相关信息
 * 
 */
public final class HotelsSelectTimeReceiver extends BroadcastReceiver {

	/**
	 * 外部的指针
	 */
	final HotelsSelectTimeActivity activity;

	/**
	 * 构建接收器
	 * 
	 * @param activity
	 *            HotelsSelectTimeActivity
	 */
	public HotelsSelectTimeReceiver(HotelsSelectTimeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only exact action strings match, since each branch uses equals. Date branches show the time
	 * plus the weekday but keep only the time string on the activity and in preferences;
	 * SelectTimeConfirmClickListener parses that stored string. A star extra other than 0 or 2 to
	 * 5, including the missing-extra default -1, still overwrites star but leaves the label as it
	 * was.
	 */
	@Override
	public final void onReceive(Context content, Intent intent) {
		// 获取ACTION
		String action = intent.getAction();

		// 设置入住日期
		if (action.equals("to.setjoin")) {
			// set join date
			HotelsSelectTimeActivity
					.getJoinDateView(this.activity)
					.setText(
							intent.getStringExtra("time") + " "
									+ intent.getStringExtra("dayweek"));
			// join date
			this.activity.joinDate = intent.getStringExtra("time");
			// set join date
			HotelsSelectTimeActivity.getPrefs(this.activity).edit()
					.putString("hotel_start", this.activity.joinDate).commit();
		}
		// 设置离店日期
		else if (action.equals("to.setback")) {
			// set back date
			HotelsSelectTimeActivity
					.getBackDateView(this.activity)
					.setText(
							intent.getStringExtra("time") + " "
									+ intent.getStringExtra("dayweek"));
			// back date
			this.activity.backDate = intent.getStringExtra("time");
			// set
			HotelsSelectTimeActivity.getPrefs(this.activity).edit()
					.putString("hotel_end", this.activity.backDate).commit();
		}
		// 设置城市
		else if (action.equals("hotel.select.city")) {
			// 获取id
			this.activity.cityId = intent.getStringExtra("id");
			// 获取名称
			this.activity.cityName = intent.getStringExtra("name");
			// current city
			HotelsSelectTimeActivity.getCityView(this.activity).setText(
					this.activity.cityName);
			// out
			// The city id is stored on the activity above; the local copy here has no further
			// effect.
			String cityId = this.activity.cityId;
		}
		// star
		else if (action.equals("hotel.star")) {
			// get star
			this.activity.star = intent.getIntExtra("star", -1);
			// set text
			if (this.activity.star == 0) {
				// set text
				HotelsSelectTimeActivity.getStarView(this.activity)
						.setText("不限");
			} else if (this.activity.star == 2) {
				// set text
				HotelsSelectTimeActivity.getStarView(this.activity)
						.setText("二星级及以下限");
			} else if (this.activity.star == 3) {
				// set text
				HotelsSelectTimeActivity.getStarView(this.activity)
						.setText("三星级/舒适");
			} else if (this.activity.star == 4) {
				// set text
				HotelsSelectTimeActivity.getStarView(this.activity)
						.setText("四星级/高档");
			} else if (this.activity.star == 5) {
				// set text
				HotelsSelectTimeActivity.getStarView(this.activity)
						.setText("五星级/豪华");
			}
		}
		// money
		else if (action.equals("hotel.money")) {
			// get money
			this.activity.money = intent.getIntExtra("money", -1);
			// set text
			if (this.activity.money == 0) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"不限");
				// Band 0 sets both bounds to 0. A missing money extra gives -1, which matches no
				// band, so the label and both bounds keep their previous values while money
				// becomes -1.
				this.activity.minPrice = 0;
				this.activity.maxPrice = 0;
			} else if (this.activity.money == 1) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥150以下");
				// Band 1 covers up to 150, with the lower bound 0.
				this.activity.minPrice = 0;
				this.activity.maxPrice = 150;
			} else if (this.activity.money == 2) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥151-¥300");
				// Bands are contiguous whole-yuan ranges: each lower bound is one above the
				// previous band's upper bound, for example 151 after 150.
				this.activity.minPrice = 151;
				this.activity.maxPrice = 300;
			} else if (this.activity.money == 3) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥301-¥450");
				this.activity.minPrice = 301;
				this.activity.maxPrice = 450;
			} else if (this.activity.money == 4) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥451-¥600");
				this.activity.minPrice = 451;
				this.activity.maxPrice = 600;
			} else if (this.activity.money == 5) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥601-¥1000");
				this.activity.minPrice = 601;
				this.activity.maxPrice = 1000;
			} else if (this.activity.money == 6) {
				// set text
				HotelsSelectTimeActivity.getMoneyView(this.activity).setText(
						"¥1000以上");
				// Band 6 starts at 1001 and sets maxPrice to 0, the same value band 0 uses where
				// it has no upper bound.
				this.activity.minPrice = 1001;
				this.activity.maxPrice = 0;
			}
		}
	}
}
