/*
 * Recomputes the basket on a "num.price" broadcast. The total portions and price of the selected
 * foods go into the count and money labels. The submit button is enabled only once the total
 * reaches the minimum order price; otherwise it shows the amount still missing.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.mslibs.utils.MsStringUtils;

public final class FoodNumPriceReceiver3 extends BroadcastReceiver {
	public FoodNumPriceReceiver3(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(android.content.Context context,
			android.content.Intent intent) {
		if (intent.getAction().equals("num.price") == true) {

			double k = 0;
			int Totalnum = 0;
			// Each line adds its parsed price times its quantity; e.g. price "12.5" × 2 plus "3" ×
			// 1 gives k = 28.0 and Totalnum = 3.
			for (int i = 0; i < activity.selectedFoods.size(); i++) {
				k = k
						+ MsStringUtils.str2double(activity.selectedFoods.get(i)
								.getPrice())
						* activity.selectedFoods.get(i).getNum();
				Totalnum = Totalnum + activity.selectedFoods.get(i).getNum();
			}

			TakeoutSelectFoodActivity2.getCountText(activity).setText(Totalnum + "份");
			TakeoutSelectFoodActivity2.getMoneyText(activity).setText(
					activity.setmoney(k) + "元");

			double j = 0;

			for (int i = 0; i < activity.selectedFoods.size(); i++) {

				j = j
						+ MsStringUtils.str2double(activity.selectedFoods.get(i)
								.getPrice())
						* activity.selectedFoods.get(i).getNum();
			}
			// With a minimum of 30 and a total of 28.0, the button is disabled and shows the
			// missing 2.0 as formatted by setmoney.
			if (j >= TakeoutSelectFoodActivity2.getMinPrice(activity)) {

				TakeoutSelectFoodActivity2.getSubmitButton(activity).setEnabled(true);
				TakeoutSelectFoodActivity2.getSubmitButton(activity).setText("提交菜单");
			} else {
				TakeoutSelectFoodActivity2.getSubmitButton(activity).setEnabled(false);
				TakeoutSelectFoodActivity2.getSubmitButton(activity).setText(
						"还差"
								+ activity.setmoney((TakeoutSelectFoodActivity2.getMinPrice(activity) - k))
								+ "元");
			}

		}

	}

	final TakeoutSelectFoodActivity2 activity;

}
