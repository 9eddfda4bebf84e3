/*
 * Click listener whose onClick does nothing; it only keeps the FoodList given to its constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.FoodList;

public final class FoodListNoOpClickListener implements View.OnClickListener {
    final FoodList foodList;
    public FoodListNoOpClickListener(FoodList foodList) {
        this.foodList = foodList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
