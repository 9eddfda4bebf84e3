/*
 * Handles a click on a category button of the commit screen. It marks the pressed Button through
 * set and shows the loading layout, and it issues no request of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;
import com.landarex.app.widget.FLActivity;

public final class CommitCategoryClickListener implements android.view.View.OnClickListener
{
	public CommitCategoryClickListener(RestaurantSelectFoodCommitActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View view)
	{
					
		activity.set((Button)view);
				
		((FLActivity)activity.mActivity).showLoadingLayout("努力加载……");
				
	}  
  
	final	RestaurantSelectFoodCommitActivity activity;
}
