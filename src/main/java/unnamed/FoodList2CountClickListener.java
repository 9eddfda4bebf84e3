/*
 * Changes a dish's count by a fixed step and mirrors the change in the picked list. Reaching 0
 * drops the picked entry, the first nonzero count adds a copy, and later steps copy the count
 * across. For example, count 0 with step 1 adds a copy holding 1, and count 1 with step -1 removes
 * it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.FoodList2;
import com.landarex.app.type.Food;
import com.landarex.app.list.FoodList;

import java.util.ArrayList;

/**
 * Adds (step 1) or takes away (step -1) one of the dish, keeps the picked list in step and tells
 * the screen ("num.price").
 */
public final class FoodList2CountClickListener implements View.OnClickListener {
	final FoodList2 foodList;
	private final Food food;
	private final int step;

	public FoodList2CountClickListener(FoodList2 foodList, Food food, int step) {
		this.foodList = foodList;
		this.food = food;
		this.step = step;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<Food> selected = FoodList2.getSelectedFoods(foodList);
		// The count is clamped at 0, so a step of -1 on a count of 0 stays 0.
		food.setNum(Math.max(0, food.getNum() + step));
		Food picked = FoodList2.find(selected, food);
		if (food.getNum() == 0) {
			// With no paired entry, removing the dish itself leaves the list unchanged if it is
			// not there.
			selected.remove(picked == null ? food : picked);
		} else if (picked == null) {
			// The copy carries the new count, so it starts equal to the dish.
			selected.add(FoodList.copy(food, food.getNum()));
		} else {
			picked.setNum(food.getNum());
		}
		foodList.mActivity.sendBroadcast(new Intent().setAction("num.price"));
		foodList.refresh();
	}
}
