package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.TakeFoodList;
import com.landarex.app.type.Food;

import java.util.ArrayList;

/**
 * Puts one more of the dish in the takeout cart and tells the screen ("take.num.price").
 */
public final class FoodSelectClickListener implements View.OnClickListener {
	final TakeFoodList list;
	private final Food food;

	public FoodSelectClickListener(TakeFoodList list, Food food) {
		this.list = list;
		this.food = food;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<Food> cart = TakeFoodList.getCartFoods(list);
		food.setNum(food.getNum() + 1);
		// contains compares with equals, so the dish joins the cart once and later taps only raise
		// its count.
		if (!cart.contains(food)) {
			cart.add(food);
		}
		list.mActivity.sendBroadcast(new Intent().setAction("take.num.price"));
		list.refresh();
	}
}
