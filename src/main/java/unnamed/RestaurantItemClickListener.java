package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.RestaurantList;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.type.restaurent;

/**
 * Opens a restaurant of the older list in the older detail screen, which takes the whole
 * restaurant.
 */
public final class RestaurantItemClickListener implements View.OnClickListener {
	final RestaurantList list;
	private final restaurent restaurant;

	public RestaurantItemClickListener(RestaurantList list, restaurent restaurant) {
		this.list = list;
		this.restaurant = restaurant;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, ReservationViewActivity.class);
		// The whole restaurant goes as the extra named type, so restaurent must be Serializable or
		// Parcelable.
		intent.putExtra("type", restaurant);
		list.mActivity.startActivity(intent);
	}
}
