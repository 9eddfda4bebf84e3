/*
 * Drives the payment screen's labels and outcomes on the looper where the handler was created,
 * since the no-argument Handler constructor binds it there. Message 1 recomputes the payable
 * amount from the typed amount, the selected offer and the count label. Message 0 fills the count
 * label from the order. Messages 2 and 10 report the result of the zero-amount settlement posted
 * by OnePayPayThread.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.user.UserOrderResListActivity;

public final class OnePayHandler extends Handler {

	final RestaurantOnePayActivity activity;

	public OnePayHandler(RestaurantOnePayActivity activity1) {
		super();
		this.activity = activity1;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// Worked example: entered 100 and count label 5. A type "1" offer with price 80 and
		// subPrice 10 gives 100-10-5 = 85, so the label shows "85.00". If the entered amount is
		// under 80, the result is 100-5 instead. A type "2" offer with discount 90 gives
		// 90*100*0.01-5 = 85. Any other type gives the full 100, with no count subtracted.
		case 1:
			double currentDou;
			double youhuiDou=0;
			if (TextUtils.isEmpty(RestaurantOnePayActivity.getSearchInput(activity).getText()
					.toString()))
				currentDou = 0;
			else {
				try {
					currentDou = Double.valueOf(RestaurantOnePayActivity.getSearchInput(activity)
							.getText().toString());
				} catch (Exception e) {
					Toast.makeText(activity, "输入不合法", 100).show();
					// On an amount that does not parse, the toast is shown and the price label
					// keeps its old text.
					break;
				}
			}
			youhuiDou = Double.valueOf(RestaurantOnePayActivity.getCountLabel(activity).getText()
					.toString());
			
			if (activity.pageIndex >= 0 && activity.shopItems != null&& activity.shopItems.size() > 0) {
				if ("1".equals(activity.shopItems.get(activity.pageIndex).type)) {
					if (Double
						.valueOf(activity.shopItems.get(activity.pageIndex).price) > currentDou) {
						youhuiDou=currentDou-youhuiDou;
					} else {
						youhuiDou=Double
								.valueOf(currentDou- Double.valueOf(activity.shopItems.get(activity.pageIndex).subPrice)-Double
										.valueOf(
										RestaurantOnePayActivity.getCountLabel(activity)
												.getText().toString()));
					}

				} else if ("2".equals(activity.shopItems.get(activity.pageIndex).type))
					youhuiDou=(Double.valueOf(activity.shopItems.get(activity.pageIndex).discount)*currentDou*0.01)-Double.valueOf(RestaurantOnePayActivity.getCountLabel(activity)
							.getText().toString());
				else
					youhuiDou=currentDou;
			}else{
				youhuiDou=currentDou-Double.valueOf(RestaurantOnePayActivity.getCountLabel(activity).getText().toString());
			}
			RestaurantOnePayActivity.getPriceLabel(activity).setText(
					(youhuiDou >= 0)? String.format("%.2f", youhuiDou):"0.00");
			break;
		// The count label gets the order price minus its unpaid money, written in Double form:
		// price 50 and unpaid 30 give "20.0". This value is what every later message 1 subtracts.
		case 0:
			if (RestaurantOnePayActivity.getOnePay(activity) != null) {
				System.out.println("获取的id" + RestaurantOnePayActivity.getOnePay(activity).getId());
				RestaurantOnePayActivity.getCountLabel(activity).setText(
						new StringBuilder(String.valueOf(Double.valueOf(RestaurantOnePayActivity.getOnePay(activity)
								.getPrice())
								- Double.valueOf(RestaurantOnePayActivity.getOnePay(activity)
										.getUnpayMoney()))).toString());

				RestaurantOnePayActivity.getPriceLabel(activity).setText("0.00");
			} else {
				RestaurantOnePayActivity.getCountLabel(activity).setText("0.00");
				RestaurantOnePayActivity.getPriceLabel(activity).setText("0.00");
			}

			break;
		case 10:
			Toast.makeText(activity, "服务异常，稍后重试", 2000).show();
			break;
		// Settlement succeeded: the user is told no payment is needed and is taken to the order
		// list.
		case 2:
			Toast.makeText(activity, "无需付款", 2000).show();
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, UserOrderResListActivity.class);
			activity.mActivity.startActivity(intent);
			break;
		}
	}

}
