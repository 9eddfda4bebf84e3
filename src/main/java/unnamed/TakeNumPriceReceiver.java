/*
 * Updates the basket of the first takeout food screen on a "take.num.price" broadcast. It sums the
 * portions and price of the selected foods into two labels and enables submit only when the sum
 * reaches shortfall.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.takeout.TakeoutSelectFoodActivity;
import com.mslibs.utils.MsStringUtils;

public final class TakeNumPriceReceiver extends BroadcastReceiver {
	public TakeNumPriceReceiver(TakeoutSelectFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("take.num.price") == true) {

			double k = 0;
			int Totalnum = 0;
			for (int i = 0; i < activity.selectedFoods.size(); i++) {
				k = k
						+ MsStringUtils.str2double(activity.selectedFoods.get(i)
								.getPrice())
						* activity.selectedFoods.get(i).getNum();
				String mn = activity.selectedFoods.get(i).getNum() + "";
				Totalnum = Totalnum + activity.selectedFoods.get(i).getNum();
			}

			TakeoutSelectFoodActivity.getTotalText(activity).setText(Totalnum + "份");
			// The price is concatenated unformatted, so 28.0 shows as "28.0元".
			TakeoutSelectFoodActivity.getShortText(activity).setText(k + "元");

			// With shortfall 30 and k 28.0, the button is disabled and shows the missing 2.0, also
			// unformatted.
			if (k >= activity.shortfall) {

				TakeoutSelectFoodActivity.getSubmitButton(activity).setEnabled(true);
				TakeoutSelectFoodActivity.getSubmitButton(activity).setText("提交菜单");
			} else {
				TakeoutSelectFoodActivity.getSubmitButton(activity).setEnabled(false);
				TakeoutSelectFoodActivity.getSubmitButton(activity).setText(
						"还差" + (activity.shortfall - k) + "元");
			}
		}
	}

	final TakeoutSelectFoodActivity activity;
}
