/*
 * Task that reports a finished payment: it reads the stored order data from DataUtil, computes the
 * price difference, calls Api.payForYlOver and posts message 2 on a "1" success flag, or 10
 * otherwise, to the activity's payHandler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.math.BigDecimal;

final class PayOverThread extends MyThread {
	final PayResultHandler parent;

	PayOverThread(PayResultHandler _parent) {
		super();
		parent = _parent;
	}

	@Override
	public final void runs() {
		String orderId = DataUtil.getOrderid();
		String shopId = DataUtil.getShopId();
		String allPrice = DataUtil.getAllprice();
		String price = DataUtil.getPrice();
		// This is allPrice minus price, so "120.5" and "100" give "20.5"; a value that does not
		// parse as a double throws NumberFormatException before any request is made.
		String priceDiff = String.valueOf(BigDecimal.valueOf(Double.valueOf(allPrice))
				.subtract(BigDecimal.valueOf(Double.valueOf(price))).doubleValue());
		String yhid = DataUtil.getYhid();
		String token = parent.activity.mApp.getToken();
		// An order id of "0" is sent as an empty string.
		String result = (new Api()).payForYlOver(token, (orderId.equals("0") ? "" : orderId), shopId, allPrice,
				price, priceDiff, "", "3", yhid, "");
		String addCartSuc = Net4Json.getAddCartSuc(result);
		if ("1".equals(addCartSuc)) {
			parent.activity.payHandler.sendEmptyMessage(2);
		} else {
			parent.activity.payHandler.sendEmptyMessage(10);
		}
	}
}
