/*
 * Opens the detail screen of the tapped order, choosing the screen by the row's class; the row is
 * found by the index kept in the view's tag. Train and hotel rows are raw JsonObject and pass
 * their fields by name through UserOrderList.get.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.UserOrderList;
import com.landarex.app.type.MallInfo;
import com.landarex.app.type.OrderTake;
import com.landarex.app.type.res;
import com.google.gson.JsonObject;
import com.landarex.app.user.UserOrderExchangeViewActivity;
import com.landarex.app.user.UserOrderHotelViewActivity;
import com.landarex.app.user.UserOrderResViewActivity;
import com.landarex.app.user.UserOrderTakeoutViewActivity;
import com.landarex.app.user.UserOrderTrainViewActivity;

/**
 * Opens the order of the row that was tapped.
 */
public final class UserOrderListClickListener implements View.OnClickListener {
	final UserOrderList list;

	public UserOrderListClickListener(UserOrderList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
		// The tag must hold an Integer index into mDataList, or the cast or the get throws.
		Object row = list.mDataList.get((Integer) view.getTag());
		Intent intent = new Intent();
		if (row instanceof res.x_res) {
			intent.setClass(list.mActivity, UserOrderResViewActivity.class);
			intent.putExtra("id", ((res.x_res) row).order_id);
		} else if (row instanceof OrderTake.ot) {
			intent.setClass(list.mActivity, UserOrderTakeoutViewActivity.class);
			intent.putExtra("id", ((OrderTake.ot) row).id);
		} else if (row instanceof MallInfo) {
			intent.setClass(list.mActivity, UserOrderExchangeViewActivity.class);
			intent.putExtra("id", ((MallInfo) row).id);
		} else if (row instanceof JsonObject) {
			// a train or hotel order of the travel server
			JsonObject order = (JsonObject) row;
			boolean train = UserOrderList.getKind(list) == UserOrderList.TRAIN;
			intent.setClass(list.mActivity, train ? UserOrderTrainViewActivity.class : UserOrderHotelViewActivity.class);
			// Both id and orderNo carry OrderId; the price key is Amount for trains and amount for
			// hotels.
			intent.putExtra("id", UserOrderList.get(order, "OrderId"));
			intent.putExtra("orderNo", UserOrderList.get(order, "OrderId"));
			intent.putExtra("price", UserOrderList.get(order, train ? "Amount" : "amount"));
			// The whole order goes along as JSON text, and the hotel keys hotelname, tm1 and tm2
			// are put for trains too.
			intent.putExtra("train", order.toString());
			intent.putExtra("hname", UserOrderList.get(order, "hotelname"));
			intent.putExtra("startTime", UserOrderList.get(order, "tm1"));
			intent.putExtra("endTime", UserOrderList.get(order, "tm2"));
		} else {
			// A row of any other class opens nothing.
			return;
		}
		list.mActivity.startActivity(intent);
	}
}
