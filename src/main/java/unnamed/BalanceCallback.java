/*
 * Reads the pay-info answer and starts the matching payment channel. On failure it clears
 * lastClickTime and hands the message to the screen's UI handler.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.type.OrderWechatPayResponse;
import com.landarex.app.type.Payment;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

/**
 * Pays the money part of the order with the pay info: 1 UnionPay, 2 WeChat Pay, 3 Alipay.
 */
public final class BalanceCallback extends CallBack {
	final CommPayActivity activity;

	public BalanceCallback(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		Gson gson = new Gson();
		// Any exception from parsing or starting a channel is only printed, and the loading layout
		// is still closed after the try.
		try {
			Payment payment = gson.fromJson(ret, Payment.class);
			// An empty payInfo starts no channel for any payType, and only the loading layout is
			// closed.
			if (!TextUtils.isEmpty(payment.payInfo)) {
				// the plug-in's answer comes back to the screen's onActivityResult (request 10)
				if (payment.payType == 1) {
					UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, payment.tn, "00");
				} else if (payment.payType == 2) {
					activity.wechat_pay(gson.fromJson(payment.payInfo, OrderWechatPayResponse.class));
				} else if (payment.payType == 3) {
					activity.alipay(payment.payInfo, DataUtil.getOrdersn());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		CommPayActivity.lastClickTime = 0;
		// The failure text travels as what 1 with the message in obj, for the UI handler to act
		// on.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = message;
		CommPayActivity.getUiHandler(activity).sendMessage(msg);
	}
}
