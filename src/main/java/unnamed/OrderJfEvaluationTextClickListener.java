/*
 * Stores the row's order in DataUtil, then opens the order detail screen with an intent that has
 * no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.JfOrderXiangQingActivity;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.DataUtil;

/**
 * Opens the order's detail, where its goods are reviewed.
 */
public final class OrderJfEvaluationTextClickListener implements View.OnClickListener {
	final OrderJfScList list;
	private final Jf_Order_LB order;

	public OrderJfEvaluationTextClickListener(OrderJfScList list, Jf_Order_LB order) {
		this.list = list;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		// The intent carries no order data; the order reaches the detail screen only through
		// DataUtil.
		DataUtil.setLb(order);
		Intent intent = new Intent();
		intent.setClass(list.mActivity, JfOrderXiangQingActivity.class);
		list.mActivity.startActivity(intent);
	}
}
