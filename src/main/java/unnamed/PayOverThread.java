package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.io.PrintStream;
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
		String priceDiff = String.valueOf(BigDecimal.valueOf(Double.valueOf(allPrice))
				.subtract(BigDecimal.valueOf(Double.valueOf(price))).doubleValue());
		String yhid = DataUtil.getYhid();
		PrintStream printstream = System.out;
		(new StringBuilder("orderid-----------")).append(orderId).toString();
		String token = parent.activity.mApp.getToken();
		String result = (new Api()).payForYlOver(token, (orderId.equals("0") ? "" : orderId), shopId, allPrice,
				price, priceDiff, "", "3", yhid, "");
		PrintStream printstream1 = System.out;
		(new StringBuilder("返回")).append(result).toString();
		String addCartSuc = Net4Json.getAddCartSuc(result);
		PrintStream printstream2 = System.out;
		(new StringBuilder("++++++++")).append(addCartSuc).toString();
		if ("1".equals(addCartSuc)) {
			parent.activity.payHandler.sendEmptyMessage(2);
		} else {
			parent.activity.payHandler.sendEmptyMessage(10);
		}
	}
}
