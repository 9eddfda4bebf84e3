/*
 * Recomputes RestaurantSelectFoodActivity2's totals on each "num.price" broadcast. It sums the
 * quantities and price times quantity over selectedFoods, fills the count and price labels, and
 * gates the confirm button on the minimum amount.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.mslibs.utils.MsStringUtils;

public final class FoodNumPriceReceiver2 extends BroadcastReceiver {

	public FoodNumPriceReceiver2(RestaurantSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("num.price")) {

			double num = 0;
			int countNum = 0;
			for (int i = 0; i < activity.selectedFoods.size(); i++) {

				// Prices are strings that str2double converts before multiplying. For example,
				// "12.5" times 2 plus "8" times 1 gives num 33.0 and countNum 3.
				num += MsStringUtils.str2double(activity.selectedFoods.get(i)
						.getPrice())
						* activity.selectedFoods.get(i).getNum();
				countNum += activity.selectedFoods.get(i).getNum();

			}
			RestaurantSelectFoodActivity2.getCountText(activity).setText(
					countNum + "份");
			RestaurantSelectFoodActivity2.getPriceText(activity).setText(
					activity.setmoney(num) + "元");

			// the order can only be submitted once the minimum amount is reached
			if (RestaurantSelectFoodActivity2.getMinMoney(activity) <= num) {
				RestaurantSelectFoodActivity2.getConfirmButton(activity)
						.setText("提交菜单");
				RestaurantSelectFoodActivity2.getConfirmButton(activity)
						.setEnabled(true);
			} else {
				// With a minimum of 40 and num 33.0, the button shows the 7.0 gap, formatted by
				// setmoney, and stays disabled until the total reaches 40.
				RestaurantSelectFoodActivity2.getConfirmButton(activity)
						.setText("还差"
								+ activity.setmoney(RestaurantSelectFoodActivity2.getMinMoney(activity)-num)+"元");
				RestaurantSelectFoodActivity2.getConfirmButton(activity)
						.setEnabled(false);
			}

			return;
		}
	}

	final RestaurantSelectFoodActivity2 activity;
}
