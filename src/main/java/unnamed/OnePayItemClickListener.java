/*
 * Selects a payment offer when a list row is tapped. Selection requires an amount in the input.
 * For a type "1" offer, the amount must also parse and reach the offer's price threshold. On
 * success, the adapter highlights the row, pageIndex records it, and message 1 recomputes the
 * payable amount.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.landarex.app.restaurant.RestaurantOnePayActivity;

public final class OnePayItemClickListener  implements AdapterView.OnItemClickListener {

	final RestaurantOnePayActivity activity;
	
	
	public OnePayItemClickListener(RestaurantOnePayActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (TextUtils.isEmpty(RestaurantOnePayActivity.getSearchInput(activity).getText().toString())) {
			Toast.makeText(activity, "请输入金额", 1000).show();
		} else {
			if ("1".equals(activity.shopItems.get(position).type)) {
				try {
					Double.valueOf(RestaurantOnePayActivity.getSearchInput(activity).getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(activity, "输入不合法", 1000).show();
					return;
				}
			}
			// A refused offer leaves pageIndex and the highlighted row as they were. Offers of
			// other types are selected without parsing the input here, because the handler's
			// message 1 does its own parsing.
			if ("1".equals(activity.shopItems.get(position).type)
					&& Double
							.valueOf(activity.shopItems.get(position).price) > Double
							.valueOf(RestaurantOnePayActivity.getSearchInput(activity)
									.getText().toString())) {
				Toast.makeText(activity,
						"抱歉，您的订单总额尚不满足使用此优惠", 1000).show();
				return;
			} else {
				RestaurantOnePayActivity.getYouHuiAdapter(activity).setSelectedItem(position);
				activity.pageIndex = position;
				activity.handler.sendEmptyMessage(1);
			}
		}
	}
}
