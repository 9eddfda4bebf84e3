/*
 * Opens ReservationFoodShowActivity for a tapped dish picture, passing all of the FoodList's
 * pictures, this listener's index and type 1 as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.FoodList;
import com.landarex.app.restaurant.ReservationFoodShowActivity;

public final class FoodListImageClickListener implements View.OnClickListener {
    final FoodList foodList;
    private final int index; 
    public FoodListImageClickListener(FoodList foodList,int index) {
        this.foodList = foodList;
        this.index = index;
    }
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(foodList.mActivity, ReservationFoodShowActivity.class);
        intent.putExtra("images", FoodList.getPictures(foodList));
        intent.putExtra("index", this.index);
        intent.putExtra("type", 1);
        foodList.mActivity.startActivity(intent);
    }
}
