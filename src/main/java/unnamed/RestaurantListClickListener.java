package unnamed;

import android.view.View;

import com.landarex.app.list.RestaurantList;

/**
 * Row click of the older restaurant list; the row's own button opens the restaurant.
 */
public final class RestaurantListClickListener implements View.OnClickListener {
	/**
	 * The list whose rows this listener is set on.
	 */
	final RestaurantList list;

	public RestaurantListClickListener(RestaurantList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
