/*
 * Closes RestaurantSelectFoodActivity2 by finishing its host activity whenever the attached view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;

public final class FinishClickListener22 implements
		android.view.View.OnClickListener {
	public FinishClickListener22(RestaurantSelectFoodActivity2 activity2) {
		this.activity = activity2;
	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}

	final RestaurantSelectFoodActivity2 activity;
}
