/*
 * Shows points-mall orders as list rows: setDataChange swaps in the orders and redraws, and
 * getView reuses rows through a holder in the view's tag and fills number, creation time, goods
 * name, quantity, price, state and picture. The state label comes from
 * JfOrderListAdapter.statusText, so both order lists name states alike.
 */
package com.landarex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JfOrderChildViewHolder;

/**
 * Points-mall orders, one row each: number, time, goods, quantity, price and state.
 */
public class JfOrderChildListAdapter extends BaseAdapter {
	private final Context context;
	private List<Jf_Order_LB> orders = new ArrayList<Jf_Order_LB>();

	public JfOrderChildListAdapter(Context context) {
		this.context = context;
	}

	public void setDataChange(List<Jf_Order_LB> orders) {
		// The list is stored as given and must not be null, since getCount reads its size
		// directly.
		this.orders = orders;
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
		JfOrderChildViewHolder holder;
		// A row is inflated only when none is offered for reuse; its child views are found once
		// and kept in the holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_jf_orderchildlist, parent, false);
			holder = new JfOrderChildViewHolder(this);
			holder.orderNo = (TextView) convertView.findViewById(R.id.child_order_no);
			holder.time = (TextView) convertView.findViewById(R.id.child_time);
			holder.price = (TextView) convertView.findViewById(R.id.child_price);
			holder.shopName = (TextView) convertView.findViewById(R.id.child_name);
			holder.image = (ImageView) convertView.findViewById(R.id.child_image);
			holder.count = (TextView) convertView.findViewById(R.id.child_count);
			holder.status = (TextView) convertView.findViewById(R.id.child_status);
			holder.container = (LinearLayout) convertView.findViewById(R.id.child_container);
			convertView.setTag(holder);
		} else {
			holder = (JfOrderChildViewHolder) convertView.getTag();
		}
		Jf_Order_LB order = orders.get(position);
		holder.orderNo.setText(order.getOrderSn());
		holder.time.setText(order.getCreatTime());
		holder.shopName.setText(order.getName());
		// A quantity of 2 shows as "x2".
		holder.count.setText("x" + order.getNum());
		// Buy type "1" means paid in points, so 300 shows "300积分"; any other type shows the cash
		// price, such as "12.5元".
		holder.price.setText("1".equals(order.getBuyType()) ? order.getIntegral() + "积分" : order.getPrice() + "元");
		// A state other than 1, 2, 3, 4 or 8 shows an empty label.
		holder.status.setText(JfOrderListAdapter.statusText(order.getStatus()));
		AsyncImageUtils.setImage(holder.image, order.getPic(), R.drawable.icon_null);
		return convertView;
	}
}
