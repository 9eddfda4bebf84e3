/*
 * Closes the dish picker by finishing its mActivity without sending any selection back.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFood2Activity;

public final class SelectFoodCloseListener implements View.OnClickListener {

	final RestaurantSelectFood2Activity activity;
	
	public SelectFoodCloseListener(RestaurantSelectFood2Activity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
	
}
