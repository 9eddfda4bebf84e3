/*
 * Adds one of a dish on the plain food list. Every picked entry with the same FoodID also rises by
 * one; if none matched, a copy starting at 1 is picked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.FoodList;
import com.landarex.app.type.Food;

/**
 * Adds one of the dish: raises its count and the picked copy's, or picks a copy of it.
 */
public final class FoodListIncrementClickListener implements View.OnClickListener {
	final FoodList foodList;
	private final Food food;

	public FoodListIncrementClickListener(FoodList foodList, Food food) {
		this.foodList = foodList;
		this.food = food;
	}

	@Override
	public final void onClick(View v) {
		food.setNum(food.getNum() + 1);
		boolean picked = false;
		// The loop does not stop at a match, so duplicate entries for one FoodID all rise.
		for (Food selected : FoodList.getSelectedFoods(foodList)) {
			// Entries with a null FoodID never match and are never raised here.
			if (selected.getFoodID() != null && selected.getFoodID().equals(food.getFoodID())) {
				selected.setNum(selected.getNum() + 1);
				picked = true;
			}
		}
		if (!picked) {
			// The copy starts at 1, whatever the dish's own count is.
			FoodList.getSelectedFoods(foodList).add(FoodList.copy(food, 1));
		}
		foodList.mActivity.sendBroadcast(new Intent().setAction("num.price"));
		foodList.refresh();
	}
}
