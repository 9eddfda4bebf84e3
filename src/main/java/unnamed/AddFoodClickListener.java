/*
 * Adds one unit of the food at a fixed list position on each tap and shows the icon and the count.
 * It then rewrites the activity's count text from the size of selectedFoods and its price text
 * from setprice.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class AddFoodClickListener implements View.OnClickListener {
	final QrCodeSelectFoodActivity activity;
	private final TextView countView;
	private final ArrayList foods;
	private final int position;
	private final ImageView icon;
	
	public AddFoodClickListener(QrCodeSelectFoodActivity a, TextView c,
			ArrayList l, int p, ImageView i) {
		activity = a;
		countView = c;
		foods = l;
		position = p;
		icon = i;
	}

	@Override
	public void onClick(View v) {
		// The addition runs before the string join, so a count of 2 shows "3". The stored number
		// is raised on the next line.
		countView.setText(((Food)foods.get(position)).getNum() + 1 + "");
		((Food)foods.get(position)).setNum(((Food)foods.get(position)).getNum() + 1);
		icon.setVisibility(View.VISIBLE);
		countView.setVisibility(View.VISIBLE);
		QrCodeSelectFoodActivity.getCountText(activity).setText(activity.selectedFoods.size() + "");
		QrCodeSelectFoodActivity.getPriceText(activity).setText(activity.setprice(activity.selectedFoods));
	}

}
