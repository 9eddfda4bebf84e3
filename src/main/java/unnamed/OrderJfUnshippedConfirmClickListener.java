/*
 * Opens the receipt-confirmation screen for one points order on tap; the list's mActivity is both
 * the intent context and the starter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.JfOrderComfirmActivity;
import com.landarex.app.type.Jf_Order_LB;

/**
 * 确认收货: the order's receipt confirmation.
 */
public final class OrderJfUnshippedConfirmClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfUnshippedConfirmClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, JfOrderComfirmActivity.class);
		// The order is passed whole, so Jf_Order_LB must fit one of putExtra's object overloads,
		// such as Serializable or Parcelable.
		intent.putExtra("order", order);
		// Position 2 and type true are fixed here, whatever the order's state.
		intent.putExtra("position", 2);
		intent.putExtra("type", true);
		list.mActivity.startActivity(intent);
	}
}
