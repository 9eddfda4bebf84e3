/*
 * Opens the restaurant this listener holds. In a takeout list it sets category 1 and opens the
 * menu, passing the shop's deliver_up as money; otherwise it opens the reservation detail. Both
 * branches pass the restaurant's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.utils.DataUtil;

/**
 * Opens a row of the restaurant list: a takeout shop's menu, or a restaurant's detail.
 */
public final class XRestaurantClickListener implements View.OnClickListener {
	final X_restaurant_list list;
	private final x_restanrant$res res;

	public XRestaurantClickListener(X_restaurant_list list, x_restanrant$res res) {
		this.list = list;
		this.res = res;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// isTakeout is read at tap time, not when the listener is made.
		if (list.isTakeout()) {
			DataUtil.setCategory(1);
			intent.setClass(list.mActivity, TakeoutSelectFoodActivity2.class);
			intent.putExtra("money", res.deliver_up);
		} else {
			intent.setClass(list.mActivity, ReservationViewActivity_x.class);
		}
		intent.putExtra("id", res.id);
		list.mActivity.startActivity(intent);
	}
}
