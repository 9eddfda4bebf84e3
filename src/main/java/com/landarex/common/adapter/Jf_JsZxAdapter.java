/*
 * Turns cart entries into checkout rows showing picture, name, colour and spec, quantity and
 * price. setDataChange swaps the list by reference and redraws, and getView writes every field
 * each time, so recycled rows keep no stale value.
 */
package com.landarex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the checkout: goods, spec, quantity and what each costs in points or cash.
 */
public class Jf_JsZxAdapter extends BaseAdapter {
	private final Context context;
	private List<Jf_Sp_Cart> rows = new ArrayList<Jf_Sp_Cart>();

	public Jf_JsZxAdapter(Context context) {
		this.context = context;
	}

	public void setDataChange(List<Jf_Sp_Cart> rows) {
		this.rows = rows;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the offered row, or else inflates one without attaching it, since the ListView
		// adds the row itself.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_item_jf_jszx, parent, false);
		Jf_Sp_Cart cart = rows.get(position);
		// Colour and spec are joined with a space, and quantity 3 shows as "x3". The price takes
		// 积分 when getBuyType() is "1" and 元 for any other value, so 200 with type "1" reads 200积分.
		AsyncImageUtils.setImage((ImageView) row.findViewById(R.id.jszx_pic), cart.getPic(), R.drawable.icon_null);
		((TextView) row.findViewById(R.id.jszx_name)).setText(cart.getName());
		((TextView) row.findViewById(R.id.jszx_spec)).setText(cart.getColor() + " " + cart.getSpec());
		((TextView) row.findViewById(R.id.jszx_num)).setText("x" + cart.getNum());
		((TextView) row.findViewById(R.id.jszx_price)).setText(cart.getPrice() + ("1".equals(cart.getBuyType()) ? "积分" : "元"));
		return row;
	}
}
