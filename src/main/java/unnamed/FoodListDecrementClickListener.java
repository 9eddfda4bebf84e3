/*
 * Lowers the tapped dish's count by one and updates the matching entry in the FoodList's selected
 * foods. It then broadcasts "num.price" and refreshes the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.FoodList;
import com.landarex.app.type.Food;

public final class FoodListDecrementClickListener implements View.OnClickListener {
    final FoodList foodList;
    private final Food food; 
    public FoodListDecrementClickListener(FoodList foodList,Food food) {
        this.foodList = foodList;
        this.food = food;
    }
    public final void onClick(View v) {
        Food currentFood = this.food;
        // The dish object's own count is lowered here, separately from the selected-list entry
        // below.
        currentFood.setNum(currentFood.getNum() - 1);
        for (int i = 0; i < FoodList.getSelectedFoods(foodList).size(); i++) {
		     if (FoodList.getSelectedFoods(foodList).get(i).getFoodID().equals(this.food.getFoodID())) {
		         // Entries match by food ID. An entry at 1 is removed, and one at 3 drops to 2.
		         if (FoodList.getSelectedFoods(foodList).get(i).getNum() - 1 == 0)
		        	 FoodList.getSelectedFoods(foodList).remove(i);
		         else {
		        	 FoodList.getSelectedFoods(foodList).get(i).setNum(FoodList.getSelectedFoods(foodList).get(i).getNum() - 1);
		         }
		     }
        }
        Intent intent = new Intent().setAction("num.price");
        foodList.mActivity.sendBroadcast(intent);
        foodList.refresh();
    }
}
