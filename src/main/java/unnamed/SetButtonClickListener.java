/*
 * Forwards a click to RestaurantSelectFoodActivity's set method. The clicked view must be a
 * Button, or the cast throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity;

public final class SetButtonClickListener implements android.view.View.OnClickListener
{
	public SetButtonClickListener(RestaurantSelectFoodActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		activity.set((Button)view);
	}  
  
	final	RestaurantSelectFoodActivity activity;
}
