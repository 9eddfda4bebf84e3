/*
 * Leaves the restaurant search screen by finishing its mActivity when the back view is clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantSearchActivity;

public final class SearchBackListener implements View.OnClickListener {

	final RestaurantSearchActivity activity;
	
	public SearchBackListener(RestaurantSearchActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
