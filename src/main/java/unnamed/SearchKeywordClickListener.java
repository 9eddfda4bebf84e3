/*
 * Runs a search for a hot keyword when its label is tapped. It shows the tapped text as a message,
 * then builds a new X_restaurant_list the same way the search button does, but with the label's
 * text as the keyword. An empty label is not checked before the search starts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.restaurant.RestaurantSearchActivity;

public final class SearchKeywordClickListener implements
		View.OnClickListener {

	final RestaurantSearchActivity activity;
	/**
	 * The label whose text becomes the keyword, fixed when the listener is built.
	 */
	private final TextView textView;

	public SearchKeywordClickListener (RestaurantSearchActivity activity1, TextView textViewq) {
		this.activity = activity1;
		this.textView = textViewq;
	}

	@Override
	public final void onClick(View v) {
		String tex = textView.getText().toString();
		activity.showMessage(tex);
		RestaurantSearchActivity.setRestaurantList(activity,
				new X_restaurant_list(RestaurantSearchActivity.getResultList(activity),
						activity.mActivity, RestaurantSearchActivity.getHotkeyPanel(activity), RestaurantSearchActivity.getDefaultPanel(activity), RestaurantSearchActivity.getUserPrefs(activity).getInt("cityid", 0), tex, RestaurantSearchActivity.getKeyword(activity), RestaurantSearchActivity.getCityName(activity), -1));
	}
}
