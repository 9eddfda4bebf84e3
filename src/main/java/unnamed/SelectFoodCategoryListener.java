/*
 * Passes the clicked category to the activity's set method. The listener must be attached only to
 * Button views, because the view is cast to Button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.restaurant.RestaurantSelectFood2Activity;

public final class SelectFoodCategoryListener implements
		View.OnClickListener {

	final RestaurantSelectFood2Activity activity;
	
	public SelectFoodCategoryListener (RestaurantSelectFood2Activity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		activity.set((Button) v);
	}
}
