/*
 * Lists a user's points-mall orders: setDataChange swaps in the orders, null giving an empty list,
 * and getView fills each row with number, time, state label, picture, a joined list of goods and a
 * total split into points and cash. statusText maps state codes to labels and is also used by
 * JfOrderChildListAdapter. The handler and token are package-visible, and the row click listener
 * gets this adapter, reaching the activity through getActivity.
 */
package com.landarex.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.type.Jf_Order_XX;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.JfOrderItemClickListener;

/**
 * My points-mall orders: number, time, state, the goods and the total; a row opens its detail.
 */
public class JfOrderListAdapter extends BaseAdapter {
	private final Context context;
	final Handler handler;
	private final FLActivity activity;
	final String token;
	private List<Jf_Order_LB> orders = new ArrayList<Jf_Order_LB>();

	public JfOrderListAdapter(Context context, Handler handler, FLActivity activity, String token) {
		this.context = context;
		this.handler = handler;
		this.activity = activity;
		this.token = token;
	}

	public static FLActivity getActivity(JfOrderListAdapter adapter) {
		return adapter.activity;
	}

	public void setDataChange(List<Jf_Order_LB> orders) {
		this.orders = orders == null ? new ArrayList<Jf_Order_LB>() : orders;
		notifyDataSetChanged();
	}

	/** The label of an order state: 1 unpaid, 2 waiting for delivery, 3 to confirm, 4 done, 8 cancelled. */
	public static String statusText(String status) {
		if ("1".equals(status)) {
			return "未支付";
		} else if ("2".equals(status)) {
			return "待发货";
		} else if ("3".equals(status)) {
			return "待确认";
		} else if ("4".equals(status)) {
			return "已完成";
		} else if ("8".equals(status)) {
			return "已取消";
		}
		// Any other code, null included, gives an empty label.
		return "";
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
		// No holder is kept: a reused row is taken as is, but its child views are looked up again
		// on each bind.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_item_orderlist, parent, false);
		Jf_Order_LB order = orders.get(position);
		((TextView) row.findViewById(R.id.order_sn)).setText(order.getOrderSn());
		((TextView) row.findViewById(R.id.order_time)).setText(order.getCreatTime());
		((TextView) row.findViewById(R.id.order_status)).setText(statusText(order.getStatus()));
		AsyncImageUtils.setImage((ImageView) row.findViewById(R.id.order_pic), order.getPic(), R.drawable.icon_null);
		StringBuilder names = new StringBuilder();
		int points = 0;
		double money = 0;
		// An order without lines shows empty goods text and the total "0积分 + 0.00元".
		if (order.getXxlist() != null) {
			for (Jf_Order_XX line : order.getXxlist()) {
				// Lines are joined with 、, giving for example "Cup x2、Pen x1".
				names.append(names.length() > 0 ? "、" : "").append(line.getName()).append(" x").append(line.getNum());
				// Quantity, points and price are parsed from text, so a value that is not a number
				// throws NumberFormatException and the bind fails.
				int num = Integer.parseInt(line.getNum());
				// Type "1" lines add quantity times points, others quantity times price: 2 of a
				// 100-point good and 1 of a 9.5 good give "200积分 + 9.50元".
				if ("1".equals(line.getButType())) {
					points += num * Integer.parseInt(line.getIntegral());
				} else {
					money += num * Double.parseDouble(line.getPrice());
				}
			}
		}
		((TextView) row.findViewById(R.id.order_goods)).setText(names.toString());
		((TextView) row.findViewById(R.id.order_total)).setText(points + "积分 + " + String.format("%.2f", money) + "元");
		// A new listener is set on each bind for the order now in this row.
		row.setOnClickListener(new JfOrderItemClickListener(this, order));
		return row;
	}
}
