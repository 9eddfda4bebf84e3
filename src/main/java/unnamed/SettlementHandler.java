package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfOrderListActivity;
import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.DataUtil;

/**
 * 0 shows the checkout; 1 the order answer (arg1 1: cash to pay, so the pay information is asked
 * for); 2 the order was paid, its list opens.
 */
public final class SettlementHandler extends Handler {
	final Jf_JieSuanActivity activity;

	public SettlementHandler(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.initjsview();
			break;
		case 1:
			// A missing answer shows a fixed failure text; a success other than "1" shows the
			// server's message.
			if (activity.order == null || !"1".equals(activity.order.getSuccess())) {
				activity.showMessage(activity.order == null ? "提交订单失败" : activity.order.getMessage());
				break;
			}
			// The order is stored in DataUtil before branching, so it is set both when cash is due
			// and when it is not.
			DataUtil.setCategory(6);
			DataUtil.setOrderid(activity.order.getOrderid());
			DataUtil.setOrdersn(activity.orderNo);
			if (msg.arg1 == 1) {
				activity.showLoadingLayout("努力加载……");
				new Api(activity.callback, activity.mApp).getIntOrderPayInfo(activity.order.getOrderid(), DataUtil.getPaytype());
				break;
			}
			activity.showMessage("兑换成功");
			// nothing to pay: on as a paid order
		case 2:
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, JfOrderListActivity.class);
			activity.mActivity.startActivity(intent);
			// Closing the checkout keeps back from returning to an order that was already sent.
			activity.mActivity.finish();
			break;
		}
	}
}
