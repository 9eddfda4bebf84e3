package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfPayxGonoActivity;
import com.landarex.app.utils.DataUtil;
import com.mslibs.utils.MsStringUtils;

import java.util.Calendar;

/**
 * 去支付: what is paid follows "from" (6 a points order, 7 the VIP upgrade, 8 a one-tap restaurant
 * bill). Nothing left in cash settles at once; otherwise the server gives the pay information of
 * the amount for the chosen pay type. Taps within MIN_CLICK_DELAY_TIME are refused.
 */
public final class GonoPayClickListener implements View.OnClickListener {
	final JfPayxGonoActivity activity;

	public GonoPayClickListener(JfPayxGonoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		long now = Calendar.getInstance().getTimeInMillis();
		// lastClickTime is static, so the wait spans every instance of the activity.
		if (now - JfPayxGonoActivity.lastClickTime < JfPayxGonoActivity.MIN_CLICK_DELAY_TIME) {
			activity.showMessage("已在加载中，请稍等！");
			return;
		}
		// The category is set before the zero-cash path too, so the tasks below see it.
		DataUtil.setCategory(activity.from);
		if (activity.from == 8) {
			// A missing order id is sent as "0".
			DataUtil.setOrderid(activity.orderId == null || activity.orderId.length() == 0 ? "0" : activity.orderId);
			DataUtil.setShopId(activity.shopId);
			DataUtil.setAllprice(activity.allmon);
			DataUtil.setPrice(activity.money);
			DataUtil.setYhid(activity.yhid);
		}
		// Money at or below 0 settles without a pay type; a from other than 6, 7 or 8 then does
		// nothing but still stamps the click time.
		if (MsStringUtils.str2double(activity.money) <= 0) {
			JfPayxGonoActivity.lastClickTime = now;
			switch (activity.from) {
			case 6:
				new CategorySixTask(activity).start();
				break;
			case 7:
				new CategorySevenTask(activity).start();
				break;
			case 8:
				new CategoryEightTask(activity).start();
				break;
			}
			return;
		}
		// Only pay types 1 to 3 go on; a refused choice doesn't stamp the click time, so the user
		// can retry at once.
		if (DataUtil.getPaytype() < 1 || DataUtil.getPaytype() > 3) {
			activity.showMessage("请选择支付方式");
			return;
		}
		JfPayxGonoActivity.lastClickTime = now;
		activity.showLoadingLayout("努力加载……");
		// When type is set it replaces from as the order kind sent to the server.
		new Api(activity.payCallback, activity.mApp).getOrderInfo(activity.money, String.valueOf(DataUtil.getPaytype()),
				activity.type == null ? String.valueOf(activity.from) : activity.type, activity.orderId == null ? "" : activity.orderId);
	}
}
