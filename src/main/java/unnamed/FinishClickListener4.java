/*
 * Closes RestaurantSelectFoodActivity by finishing its host activity whenever the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity;

public final class FinishClickListener4 implements android.view.View.OnClickListener
{
	public FinishClickListener4(RestaurantSelectFoodActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View view)
	{		
		activity.mActivity.finish();		
	}  
  
	final	RestaurantSelectFoodActivity activity;
}
