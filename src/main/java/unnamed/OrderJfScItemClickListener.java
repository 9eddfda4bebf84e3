/*
 * Opens the detail of the tapped row: it reads the row position from the view's tag, stores that
 * order in DataUtil and starts the detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.OrderJfScList;
import com.landarex.app.mall.JfOrderXiangQingActivity;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.DataUtil;

/**
 * Opens the detail of the tapped order.
 */
public final class OrderJfScItemClickListener implements View.OnClickListener {
	final OrderJfScList list;

	public OrderJfScItemClickListener(OrderJfScList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// The tag must be an Integer index into mDataList; otherwise the cast or the get throws.
		DataUtil.setLb((Jf_Order_LB) list.mDataList.get((Integer) v.getTag()));
		Intent intent = new Intent();
		intent.setClass(list.mActivity, JfOrderXiangQingActivity.class);
		list.mActivity.startActivity(intent);
	}
}
