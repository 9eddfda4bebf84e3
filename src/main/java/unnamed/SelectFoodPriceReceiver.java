package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.restaurant.RestaurantSelectFood2Activity;
import com.mslibs.utils.MsStringUtils;

/**
 * Refreshes the dish picker's totals when a "num.price" broadcast arrives, from the selected
 * foods.
 */
public final class SelectFoodPriceReceiver extends BroadcastReceiver {

	final RestaurantSelectFood2Activity activity;
	
	public SelectFoodPriceReceiver (RestaurantSelectFood2Activity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("num.price")) {
			RestaurantSelectFood2Activity.getCountText(activity).setText(
					new StringBuilder(String.valueOf(activity.selectedFoods.size())).append("份").toString());
			double textprice = 0;
			// Each entry adds its price times its quantity. For example, 12.5 by 2 plus 8 by 1
			// gives 33.0, shown as "33.0元".
			for (int i = 0; i < activity.selectedFoods.size(); i++) {
				textprice += MsStringUtils.str2double(activity.selectedFoods
						.get(i).getPrice()) * activity.selectedFoods.get(i).getNum();
			}
			RestaurantSelectFood2Activity.getPriceText(activity).setText(
					new StringBuilder(String.valueOf(textprice)).append("元").toString());
		}
	}
}
