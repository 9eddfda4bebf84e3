/*
 * Handles a click on the commit screen. It broadcasts the food lists and the count and price texts
 * under the "select.food" action, then opens ReservationActivity with that same intent and its
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;

import java.io.Serializable;

public final class ReservationClickListener implements android.view.View.OnClickListener
{
	public ReservationClickListener(RestaurantSelectFoodCommitActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View view)
	{		
        Intent intent = (new Intent()).setAction("select.food");
        
		intent.putExtra("food", (Serializable)activity.foods);
		intent.putExtra("foodselect", (Serializable)activity.selectedFoods);
		intent.putExtra("textnum", RestaurantSelectFoodCommitActivity.getCountText(activity).getText().toString());
        
		intent.putExtra("textprice",RestaurantSelectFoodCommitActivity.getPriceText(activity).getText().toString());

		// The broadcast goes out before setClass, so it is sent as an action-only intent. After
		// setClass, the same object, still carrying the action and extras, targets
		// ReservationActivity explicitly.
		activity.getApplicationContext().sendBroadcast(intent);   
        
		intent.setClass(activity.mActivity, ReservationActivity.class);
		activity.mActivity.startActivity(intent);
		
	
	}  
  
	final	RestaurantSelectFoodCommitActivity activity;
}
