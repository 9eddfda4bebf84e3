/*
 * Closes the order commit screen by finishing its host activity when the attached view is clicked.
 * Nothing is broadcast or saved first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;

public final class FinishClickListener32 implements android.view.View.OnClickListener
{
	public FinishClickListener32(RestaurantSelectFoodCommitActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view)
	{		
		activity.mActivity.finish();

	}  
  
	final	RestaurantSelectFoodCommitActivity activity;
}
