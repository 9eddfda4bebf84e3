/*
 * Sends the bill-closing request built from the amounts, shop, pay type and ids that DataUtil
 * holds, then reports the outcome to the activity's payHandler.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

import java.math.BigDecimal;

/**
 * A one-tap restaurant bill was paid: the server closes it, then the restaurant orders open
 * (payHandler 2).
 */
public final class CategoryEightTask extends MyThread {
	final FLActivity activity;

	public CategoryEightTask(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runs() {
		String allPrice = DataUtil.getAllprice();
		String price = DataUtil.getPrice();
		// The discount is the total minus the paid price, taken through BigDecimal.valueOf so the
		// decimal forms subtract exactly: 0.3 and 0.1 give "0.2", where plain double subtraction
		// gives 0.19999999999999998.
		String discount = String.valueOf(BigDecimal.valueOf(MsStringUtils.str2double(allPrice))
				.subtract(BigDecimal.valueOf(MsStringUtils.str2double(price))).doubleValue());
		String orderId = DataUtil.getOrderid();
		// An order id of "0" is sent as an empty string.
		String result = new Api().payForYlOver(activity.mApp.getToken(), "0".equals(orderId) ? "" : orderId,
				DataUtil.getShopId(), allPrice, price, discount, "", String.valueOf(DataUtil.getPaytype()), DataUtil.getYhid(), "");
		// Only a "1" from Net4Json.getAddCartSuc posts message 2; any other answer, null included,
		// posts 10.
		activity.payHandler.sendEmptyMessage("1".equals(Net4Json.getAddCartSuc(result)) ? 2 : 10);
	}
}
