/*
 * Confirms the choice on RestaurantSelectFoodActivity. It broadcasts a "select.food" intent
 * carrying the current and selected food lists and the count and price label texts, then finishes
 * the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity;

import java.io.Serializable;

public final class ConfirmSelectClickListener implements android.view.View.OnClickListener
{
	public ConfirmSelectClickListener(RestaurantSelectFoodActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		Intent intent = (new Intent()).setAction("select.food");
        
		intent.putExtra("food", (Serializable)activity.currentFoods);
		intent.putExtra("foodselect", (Serializable)activity.selectedFoods);
		intent.putExtra("textnum", RestaurantSelectFoodActivity.getCountText(activity).getText().toString());
        
		intent.putExtra("textprice",RestaurantSelectFoodActivity.getPriceText(activity).getText().toString());
		   
		// Only receivers registered for "select.food" get these values. The screen then closes
		// without starting another activity.
		activity.getApplicationContext().sendBroadcast(intent);   
        activity.mActivity.finish();	
	}  
  
	final	RestaurantSelectFoodActivity activity;
}
