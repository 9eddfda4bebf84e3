/*
 * Lists the goods lines of one points-mall order in its detail screen and picks, per line, the
 * action its text button offers from the line's state, its review state and the parent order's
 * state. setDataChange replaces lines and parent order together. Click listeners, the refresh
 * handler and helper classes reach the lines, parent order, parent view, last holder and token
 * through the static getters and public fields.
 */
package com.landarex.common.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.mall.JfOrderXiangQingActivity;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JfOrderChildActionListener;
import unnamed.JfOrderChildRefreshHandler;
import unnamed.JfOrderLineViewHolder;

/**
 * The goods of one order in its detail. A line of a finished order that has no review yet offers
 * "去评价"; a line of an order waiting for delivery offers "退款" (then "退款中").
 */
public class JfOrderChildListAdapter2 extends BaseAdapter {
	private final Activity activity;
	/**
	 * getView reads this order's state for every row, so it must be set before the list draws.
	 */
	private Jf_Order_LB parentOrder;
	private List<Jf_Order_XX> orders = new ArrayList<Jf_Order_XX>();
	private final JfOrderXiangQingActivity owner;
	private View parentView;
	/** the holder of the row bound last */
	public JfOrderLineViewHolder holder;
	/**
	 * The handler is built with this adapter so its messages can act on this list.
	 */
	public Handler refreshHandler = new JfOrderChildRefreshHandler(this);
	/** the token of the refund request */
	public String refundParam;

	public JfOrderChildListAdapter2(Activity activity, Jf_Order_LB parentOrder, String token, JfOrderXiangQingActivity owner) {
		this.activity = activity;
		this.parentOrder = parentOrder;
		// The token passed in is kept in the public refundParam field.
		this.refundParam = token;
		this.owner = owner;
	}

	public static List<Jf_Order_XX> getOrders(JfOrderChildListAdapter2 adapter) {
		return adapter.orders;
	}

	public static Jf_Order_LB getParentOrder(JfOrderChildListAdapter2 adapter) {
		return adapter.parentOrder;
	}

	public static View getParentView(JfOrderChildListAdapter2 adapter) {
		return adapter.parentView;
	}

	public void setDataChange(List<Jf_Order_XX> orders, Jf_Order_LB parentOrder) {
		this.orders = orders;
		this.parentOrder = parentOrder;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent list view is recorded on each bind so helpers can reach it through
		// getParentView.
		parentView = parent;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_jf_orderchildlist2, parent, false);
			// holder is a field assigned on every bind, so it always refers to the row bound most
			// recently.
			holder = new JfOrderLineViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.line_image);
			holder.name = (TextView) convertView.findViewById(R.id.line_name);
			holder.spec = (TextView) convertView.findViewById(R.id.line_spec);
			holder.num = (TextView) convertView.findViewById(R.id.line_num);
			holder.price = (TextView) convertView.findViewById(R.id.line_price);
			holder.actionText = (TextView) convertView.findViewById(R.id.line_action);
			convertView.setTag(holder);
		} else {
			holder = (JfOrderLineViewHolder) convertView.getTag();
		}
		Jf_Order_XX line = orders.get(position);
		AsyncImageUtils.setImage(holder.image, line.getPic(), R.drawable.icon_null);
		holder.name.setText(line.getName());
		// Color and spec are joined by a space, for example "red L".
		holder.spec.setText(line.getColor() + " " + line.getSpec());
		holder.num.setText("x" + line.getNum());
		// Buy type "1" shows points, such as "50积分"; other types show cash, such as "8元".
		holder.price.setText("1".equals(line.getButType()) ? line.getIntegral() + "积分" : line.getPrice() + "元");
		String status = parentOrder.getStatus();
		// Checked in order: a line in refund ("1") shows 退款中 whatever the order state; else a
		// finished order ("4") with review state "0" offers 去评价; else an order waiting for
		// delivery ("2") with line state "0" offers 退款; else the text stays empty.
		String action = "";
		if ("1".equals(line.getStatus())) {
			action = "退款中";
		} else if ("4".equals(status) && "0".equals(line.getCommentStatus())) {
			action = "去评价";
		} else if ("2".equals(status) && "0".equals(line.getStatus())) {
			action = "退款";
		}
		holder.actionText.setText(action);
		// An empty action hides the button, which also clears what a reused row showed.
		holder.actionText.setVisibility(action.length() > 0 ? View.VISIBLE : View.GONE);
		// The listener is attached even when the button is hidden; it gets the line and its
		// position.
		holder.actionText.setOnClickListener(new JfOrderChildActionListener(this, line, position));
		return convertView;
	}
}
