/*
 * Settles a zero-amount payment off the UI thread. It collects the selected offer id and the order
 * id, sends the amounts to payForYlOver, and posts message 2 on success or 10 otherwise to the
 * activity's handler, which shows the result on its own looper.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.type.OnePayShop;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

final class OnePayPayThread extends MyThread {

	/**
	 * The listener that started this thread; the activity is reached through it.
	 */
	final OnePayPayListener listener;

	OnePayPayThread(OnePayPayListener listenerq) {
		this.listener = listenerq;
	}

	@Override
	public void runs() {
		String youid = "";
		OnePayShop.OPs selectedItem = null;
		if (listener.activity.pageIndex >= 0 && listener.activity.shopItems != null
				&& listener.activity.shopItems.size() > 0) {
			selectedItem = listener.activity.shopItems.get(listener.activity.pageIndex);
		}
		if (selectedItem != null)
			youid = selectedItem.id;
		String orderId = "";
		if (RestaurantOnePayActivity.getOnePay(listener.activity) != null)
			orderId = RestaurantOnePayActivity.getOnePay(listener.activity).getId();
		Api api = new Api();
		System.out.println("orderid-------------" + orderId);
		// The sixth argument is the entered amount minus the payable amount minus the count label.
		// For example, entered 100, payable 85 and count 5 give "10.0", which is the part the
		// offer covered.
		String result = api.payForYlOver(
				listener.activity.mApp.getToken(), orderId,
						RestaurantOnePayActivity.getShopId(listener.activity),
						RestaurantOnePayActivity.getSearchInput(listener.activity).getText()
								.toString(), RestaurantOnePayActivity.getPriceLabel(listener.activity)
								.getText().toString(),
						new StringBuilder(String.valueOf(
								Double.valueOf(RestaurantOnePayActivity.getSearchInput(listener.activity).getText()
										.toString())
								- Double.valueOf(RestaurantOnePayActivity.getPriceLabel(listener.activity).getText()
										.toString())
								- Double.valueOf(RestaurantOnePayActivity.getCountLabel(listener.activity)
										.getText().toString()))).toString(),
						"", "", youid, "");
		String suc = Net4Json.getAddCartSuc(result);
		// Only a success value of "1" counts as paid; any other value, including one from a failed
		// parse, leads to the error toast.
		if ("1".equals(suc)) {
			listener.activity.handler.sendEmptyMessage(2);
		} else {
			listener.activity.handler.sendEmptyMessage(10);
		}
	}
}
