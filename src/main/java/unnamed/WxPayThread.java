/*
 * Task that reports a finished payment for WXPayEntryActivity: it reads the order data from
 * DataUtil, derives the price difference and calls Api.payForYlOver. It then posts message 2 on a
 * "1" success flag, or 10 otherwise, to the activity's payHandler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;

public final class WxPayThread extends MyThread {
	final WXPayEntryActivity activity;

	public WxPayThread(WXPayEntryActivity _activity) {
		super();
		activity = _activity;
	}

	@Override
	public final void runs() {
		String orderId = DataUtil.getOrderid();
		String shopId = DataUtil.getShopId();
		String allPrice = DataUtil.getAllprice();
		String price = DataUtil.getPrice();
		// This is allPrice minus price via BigDecimal, so "50" and "45.5" give "4.5"; a value that
		// does not parse as a double throws NumberFormatException before any request.
		String priceDiff = String.valueOf(BigDecimal.valueOf(Double.valueOf(allPrice))
				.subtract(BigDecimal.valueOf(Double.valueOf(price))).doubleValue());
		String yhid = DataUtil.getYhid();
		Api api = new Api();
		String token = activity.mApp.getToken();
		String result;
		// An order id of "0" is sent as an empty string.
		if ("0".equals(DataUtil.getOrderid()))
			orderId = "";
		result = api.payForYlOver(token, orderId, shopId, allPrice, price, priceDiff, "", "2", yhid, "");
		String addCartSuc = Net4Json.getAddCartSuc(result);
		if ("1".equals(addCartSuc)) {
			activity.payHandler.sendEmptyMessage(2);
		} else {
			activity.payHandler.sendEmptyMessage(10);
		}
	}
}
