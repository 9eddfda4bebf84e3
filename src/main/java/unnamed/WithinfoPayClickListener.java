package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfPayxGowithinfoActivity;
import com.landarex.app.utils.DataUtil;
import com.mslibs.utils.MsStringUtils;

import java.util.Calendar;

/**
 * 去支付 of a points order with its info: nothing left in cash settles at once; otherwise the
 * server gives the pay information of "jiage" for the chosen pay type.
 */
public final class WithinfoPayClickListener implements View.OnClickListener {
	final JfPayxGowithinfoActivity activity;

	public WithinfoPayClickListener(JfPayxGowithinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		long now = Calendar.getInstance().getTimeInMillis();
		// Taps within MIN_CLICK_DELAY_TIME of the last accepted one are refused; the stamp is
		// static, so all instances share it.
		if (now - JfPayxGowithinfoActivity.lastClickTime < JfPayxGowithinfoActivity.MIN_CLICK_DELAY_TIME) {
			activity.showMessage("已在加载中，请稍等！");
			return;
		}
		DataUtil.setCategory(activity.from);
		DataUtil.setOrderid(activity.orderId);
		// A zero or negative cash amount skips the pay-type check and settles at once.
		if (MsStringUtils.str2double(activity.jiage) <= 0) {
			JfPayxGowithinfoActivity.lastClickTime = now;
			new WithinfoCategorySixTask(activity).start();
			return;
		}
		// A missing pay type leaves the stamp unchanged, so choosing one and tapping again works
		// at once.
		if (DataUtil.getPaytype() < 1 || DataUtil.getPaytype() > 3) {
			activity.showMessage("请选择支付方式");
			return;
		}
		JfPayxGowithinfoActivity.lastClickTime = now;
		activity.showLoadingLayout("努力加载……");
		new Api(activity.payCallback, activity.mApp).getOrderInfo(activity.jiage, String.valueOf(DataUtil.getPaytype()),
				activity.type == null ? "1" : activity.type, activity.orderId == null ? "" : activity.orderId);
	}
}
