/*
 * Handles the minus button of a dish. It lowers the dish's count by one and removes that position
 * from selectedFoods when the count reaches zero, then refreshes the count and price labels.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class RemoveFoodClickListener implements View.OnClickListener {
	final QrCodeSelectFoodActivity activity;
	private final ArrayList foods;
	private final int position;
	private final TextView countView;
	
	public RemoveFoodClickListener(QrCodeSelectFoodActivity a, ArrayList l,
			int p, TextView t) {
		activity = a;
		foods = l;
		position = p;
		countView = t;
	}

	@Override
	public void onClick(View v) {
		// For example, a count of 1 becomes 0 and the entry is removed, while a count of 3 becomes
		// 2 and the row's count view shows 2.
		if (((Food)foods.get(position)).getNum() - 1 == 0) {
			((Food)foods.get(position)).setNum(((Food)foods.get(position)).getNum() - 1);
			activity.selectedFoods.remove(position);
			activity.setCertification(activity.selectedFoods);
		} else {
			countView.setText(((Food)foods.get(position)).getNum() - 1 + "");
			((Food)foods.get(position)).setNum(((Food)foods.get(position)).getNum() - 1);
		}
		// The count label shows how many entries are selected, not the sum of their counts.
		QrCodeSelectFoodActivity.getCountText(activity).setText(activity.selectedFoods.size() + "");
		QrCodeSelectFoodActivity.getPriceText(activity).setText(activity.setprice(activity.selectedFoods));
	}

}
