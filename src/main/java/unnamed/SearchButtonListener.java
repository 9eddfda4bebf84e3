/*
 * Runs a restaurant search for the typed keyword when the search button is clicked. An empty field
 * only shows a prompt.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.restaurant.RestaurantSearchActivity;

public final class SearchButtonListener implements View.OnClickListener {

	final RestaurantSearchActivity activity;
	
	public SearchButtonListener (RestaurantSearchActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		// A new X_restaurant_list replaces the previous one. It receives the result list, both
		// panels, the city id saved under "cityid" (default 0), the typed text, the stored
		// getKeyword and getCityName values, and -1.
		if (RestaurantSearchActivity.getKeywordInput(activity).getText().toString().length() == 0)
			activity.showMessage("请输入搜索关键字");
		else
			RestaurantSearchActivity.setRestaurantList(activity,
					new X_restaurant_list(RestaurantSearchActivity.getResultList(activity),
							activity.mActivity, RestaurantSearchActivity.getHotkeyPanel(activity), RestaurantSearchActivity.getDefaultPanel(activity), RestaurantSearchActivity.getUserPrefs(activity).getInt("cityid", 0), RestaurantSearchActivity.getKeywordInput(activity).getText().toString(), RestaurantSearchActivity.getKeyword(activity), RestaurantSearchActivity.getCityName(activity), -1));
	}

}
