/*
 * Click handler for an action button on one child order row: the clicked view's text picks the
 * action, either opening JfCommentActivity with the order's desc id as "order_id" or starting a
 * RefundThread.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.JfCommentActivity;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.common.adapter.JfOrderChildListAdapter2;

public final class JfOrderChildActionListener implements
		android.view.View.OnClickListener {
	final JfOrderChildListAdapter2 adapter;
	private final Jf_Order_XX order;
	/**
	 * Row index handed to RefundThread, which uses it to mark the matching entry in the adapter's
	 * order list.
	 */
	private final int position;

	public JfOrderChildActionListener(JfOrderChildListAdapter2 jfOrderChildListAdapter2,
			Jf_Order_XX jf_Order_XX, int _position) {
		adapter = jfOrderChildListAdapter2;
		order = jf_Order_XX;
		position = _position;
	}

	@Override
	public final void onClick(View v) {
		// The view must be a TextView; text matching neither label does nothing, so relabeling a
		// button changes its behavior.
		String str = ((TextView) v).getText().toString();
		if ("去评价".equals(str)) {
			Intent intent = new Intent();
			intent.putExtra("order_id", order.getOrderdescid());
			intent.setClass(JfOrderChildListAdapter2.getParentView(adapter).getContext(),
					JfCommentActivity.class);
			JfOrderChildListAdapter2.getParentView(adapter).getContext().startActivity(intent);
		}
		if ("退款".equals(str))
			(new RefundThread(this, order, position)).start();
	}
}
