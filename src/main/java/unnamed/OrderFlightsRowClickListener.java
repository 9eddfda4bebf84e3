/*
 * Opens the order detail for one flight-order row, choosing the screen by the list's class. Both
 * screens receive the row's OrderId as id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderInFlightsList;
import com.landarex.app.type.OrderInFli;
import com.landarex.app.user.UserOrderFligthsViewActivity;
import com.landarex.app.user.UserOrderInFligthsViewActivity;
import com.mslibs.widget.MSPullListView;

/**
 * Opens a flight order row: a domestic order's detail with the order and its flight, an
 * international order's detail by its number.
 */
public final class OrderFlightsRowClickListener implements View.OnClickListener {
	final MSPullListView list;
	private final OrderInFli order;

	public OrderFlightsRowClickListener(MSPullListView list, OrderInFli order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("id", order.OrderId);
		// The choice depends on the list's class, not on the order, so the same order would open
		// differently in the two lists.
		if (list instanceof OrderInFlightsList) {
			intent.setClass(list.mActivity, UserOrderInFligthsViewActivity.class);
		} else {
			intent.setClass(list.mActivity, UserOrderFligthsViewActivity.class);
			// The other screen also gets the route, flight number, cabin, price and times copied
			// from the row, and orderNo repeats the id.
			intent.putExtra("orderNo", order.OrderId);
			intent.putExtra("price", order.orderPrice);
			intent.putExtra("scname", order.StartCity);
			intent.putExtra("ecname", order.EndCity);
			intent.putExtra("flightno", order.FlightNo);
			intent.putExtra("cabinname", order.CabinName);
			intent.putExtra("startTime", order.StartDate);
			intent.putExtra("endTime", order.ArriveTime);
		}
		list.mActivity.startActivity(intent);
	}
}
