package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.landarex.app.mall.JfPayxGonoActivity;
import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.type.OnePayShop;

/**
 * Starts payment when the pay button is clicked. A payable amount of zero or less is settled
 * directly by a background OnePayPayThread. Any larger amount opens JfPayxGonoActivity with the
 * amounts, the selected offer id, the shop id and the order id as extras. An empty amount field
 * only shows a toast.
 */
public final class OnePayPayListener implements View.OnClickListener {

	final RestaurantOnePayActivity activity;

	public OnePayPayListener(RestaurantOnePayActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		if (TextUtils.isEmpty(RestaurantOnePayActivity.getSearchInput(activity).getText().toString())) {
			Toast.makeText(activity, "请输入金额", 1000).show();
		} else {
			// The price label holds the amount the handler formatted with two decimals, or "0.00"
			// when the result went negative.
			if (Double.valueOf(RestaurantOnePayActivity.getPriceLabel(activity).getText()
					.toString()) <= 0) {
				OnePayPayThread preface = new OnePayPayThread(this);
				preface.start();
			} else {
				OnePayShop.OPs selectedItem = null;
				if (activity.pageIndex >= 0 && activity.shopItems != null
						&& activity.shopItems.size() > 0) {
					// The offer is looked up only when pageIndex is set and the item list is
					// non-empty; otherwise yhid is sent empty.
					selectedItem = activity.shopItems.get(activity.pageIndex);
				}
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, JfPayxGonoActivity.class);
				intent.putExtra("jiage", RestaurantOnePayActivity.getPriceLabel(activity).getText().toString());
				intent.putExtra("type", "2");
				// Extras sent: jiage is the payable amount, allmon is the typed total, and type
				// "2" and from 8 are passed as fixed values.
				intent.putExtra("from", 8);
				intent.putExtra("allmon", RestaurantOnePayActivity.getSearchInput(activity).getText().toString());
				if (selectedItem != null)
					intent.putExtra("yhid", selectedItem.id); // 对应优惠id
				else
					intent.putExtra("yhid", "");
				intent.putExtra("shopId", RestaurantOnePayActivity.getShopId(activity));
				if (RestaurantOnePayActivity.getOnePay(activity) != null)
					intent.putExtra("orderId", RestaurantOnePayActivity.getOnePay(activity).getId());
				else
					intent.putExtra("orderId", "");
				activity.mActivity.startActivity(intent);
			}

		}
	}

}
