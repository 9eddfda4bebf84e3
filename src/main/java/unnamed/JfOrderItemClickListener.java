/*
 * Click handler for one order row that stores the row's order in DataUtil, then starts the detail
 * screen from the adapter's activity with an empty intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfOrderXiangQingActivity;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.DataUtil;
import com.landarex.common.adapter.JfOrderListAdapter;

/**
 * Opens the detail of the tapped order; the detail reads it from DataUtil.
 */
public final class JfOrderItemClickListener implements View.OnClickListener {
	final JfOrderListAdapter adapter;
	private final Jf_Order_LB order;

	public JfOrderItemClickListener(JfOrderListAdapter adapter, Jf_Order_LB order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		// Stored before the start, because the intent carries nothing; each tap overwrites the
		// previous order.
		DataUtil.setLb(order);
		Intent intent = new Intent();
		intent.setClass(JfOrderListAdapter.getActivity(adapter), JfOrderXiangQingActivity.class);
		JfOrderListAdapter.getActivity(adapter).startActivity(intent);
	}
}
