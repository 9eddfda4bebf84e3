package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.TakeFoodList;
import com.landarex.app.type.Food;

/**
 * Takes one of the dish out of the takeout cart, the dish itself at none, and tells the screen
 * ("take.num.price").
 */
public final class FoodAddClickListener implements View.OnClickListener {
	final TakeFoodList list;
	private final Food food;

	public FoodAddClickListener(TakeFoodList list, Food food) {
		this.list = list;
		this.food = food;
	}

	@Override
	public final void onClick(View v) {
		// Clamping at 0 keeps a tap on an empty count from going negative, e.g. 0 stays 0.
		food.setNum(Math.max(0, food.getNum() - 1));
		// At zero the dish leaves the cart; removing a dish that isn't in the cart changes
		// nothing.
		if (food.getNum() == 0) {
			TakeFoodList.getCartFoods(list).remove(food);
		}
		list.mActivity.sendBroadcast(new Intent().setAction("take.num.price"));
		list.refresh();
	}
}
