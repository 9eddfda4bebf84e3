/*
 * Handles a payment result message. An empty "result" string counts as a failure; otherwise
 * PayResult parses it, and its resultStatus decides between success, pending and failure. Success
 * and failure both broadcast an order.alipay action and route by DataUtil.getCategory(). The route
 * either opens an order screen or starts a follow-up thread that reports back through the
 * activity's payHandler. A pending status only shows a message.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.landarex.app.alipay.PayResult;
import com.landarex.app.mall.JfOrderListActivity;
import com.landarex.app.mall.JfUpdateVipActivity;
import com.landarex.app.user.UserOrderExchangeListActivity;
import com.landarex.app.user.UserOrderFligthsListActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.user.UserOrderTakeoutListActivity;
import com.landarex.app.user.UserOrderTrainListActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;

public final class PayResultHandler extends Handler{
	/**
	 * Used for messages, broadcasts and starting screens, and, through the follow-up threads, for
	 * the token and payHandler.
	 */
	final FLActivity activity;

	public PayResultHandler(FLActivity _activity) {
		super();
		activity = _activity;
	}

	@Override
	public final void handleMessage(Message pMessage) {
		PayResult payResult;
		String strRet = pMessage.getData().getString("result");
		// A missing or empty result counts as a failed payment: show the message, broadcast
		// order.alipay.fail, then reopen the screen for category 6 or 7.
		if (TextUtils.isEmpty(strRet)) {
			activity.showMessage("支付失败");
			Intent i = new Intent();
			i.setAction("order.alipay.fail");
			activity.sendBroadcast(i);
			switch (DataUtil.getCategory()) {
			case 6:
				i = new Intent();
				i.setClass(activity.mActivity, JfOrderListActivity.class);
				activity.mActivity.startActivity(i);
				break;
			case 7:
				i = new Intent();
				i.setClass(activity.mActivity, JfUpdateVipActivity.class);
				activity.mActivity.startActivity(i);
				break;

			}
		} else {
			payResult = new PayResult(pMessage.getData().getString("result"));

			// The return value is discarded; only getResultStatus is read below.
			payResult.getResult();
			String resultStatus = payResult.getResultStatus();
			// 判断resultStatus 为“9000”则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				activity.showMessage("支付成功");
				Intent i = new Intent();
				i.setAction("order.alipay.success");
				activity.sendBroadcast(i);
				Intent intent = new Intent();
				// Categories 0 to 5 each open their own order list, while 6, 7 and 8 start
				// PointsUpdateThread, VipUpgradeThread or PayOverThread with this handler as
				// parent. Any other category gets only the message and broadcast.
				switch (DataUtil.getCategory()) {
				case 0:
					intent.setClass(activity.mActivity,
							UserOrderResListActivity.class);
					activity.mActivity.startActivity(intent);
					break;
				case 1:
					intent.setClass(activity.mActivity,
							UserOrderTakeoutListActivity.class);
					activity.mActivity.startActivity(intent);
					break;

				case 2:
					intent.setClass(activity.mActivity,
							UserOrderTrainListActivity.class);
					activity.mActivity.startActivity(intent);
					break;
				case 3:
					intent.setClass(activity.mActivity,
							UserOrderFligthsListActivity.class);
					activity.mActivity.startActivity(intent);
					break;
				case 4:
					intent.setClass(activity.mActivity,
							UserOrderHotelListActivity.class);
					activity.mActivity.startActivity(intent);
					break;
				case 5:
					intent.setClass(activity.mActivity,
							UserOrderExchangeListActivity.class);
					activity.mActivity.startActivity(intent);
					break;
				case 6:
					new PointsUpdateThread(this).start();
					break;
				case 7:
					new VipUpgradeThread(this).start();
					break;
				case 8:
					new PayOverThread(this).start();
					break;
				}
			} else {
				// 判断resultStatus 为非“9000”则代表可能支付失败
				// “8000”代表支付结果还在等待确认
				if (TextUtils.equals(resultStatus, "8000")) {

					activity.showMessage("支付结果确认中");
				} else {
					activity.showMessage("支付失败");
					// Only categories 6 and 7 navigate on failure; the fail broadcast below goes
					// out for every category, after any navigation has started.
					switch (DataUtil.getCategory()) {
					case 6:
						Intent intent = new Intent();
						intent.setClass(activity.mActivity,
								JfOrderListActivity.class);
						activity.mActivity.startActivity(intent);
						break;
					case 7:
						intent = new Intent();
						intent.setClass(activity.mActivity,
								JfUpdateVipActivity.class);
						activity.mActivity.startActivity(intent);
						break;

					}
					Intent i = new Intent();
					i.setAction("order.alipay.fail");
					activity.sendBroadcast(i);

				}
			}

		}
	}
}
