/*
 * Validates the time selection screen. It shows a message and stops if either date label is empty
 * or check-in falls after check-out. When all checks pass, its only effect is the parsed dates it
 * has stored on the activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelsSelectTimeActivity;
import com.landarex.app.utils.DataUtil;

/**
 * 确认
 * 
 */
public final class SelectTimeConfirmClickListener implements View.OnClickListener {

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
	public SelectTimeConfirmClickListener(HotelsSelectTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 获取数据
		String join = HotelsSelectTimeActivity.getJoinDateView(this.activity)
				.getText().toString();
		String back = HotelsSelectTimeActivity.getBackDateView(this.activity)
				.getText().toString();

		// 验证数据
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
		HotelsSelectTimeActivity.setJoinDate(this.activity,
				DataUtil.stringToDate(this.activity.joinDate));
		// back date
		HotelsSelectTimeActivity.setBackDate(this.activity,
				DataUtil.stringToDate(this.activity.backDate));
		// Dates are parsed from the activity's joinDate and backDate strings, not from the labels.
		// after() is strict, so equal dates pass.
		if (HotelsSelectTimeActivity.getJoinDate(this.activity).after(
				HotelsSelectTimeActivity.getBackDate(this.activity))) {
			// 提示问题
			this.activity.showMessage("离店时间需在入住时间之后");
			return;
		}

	}

}
