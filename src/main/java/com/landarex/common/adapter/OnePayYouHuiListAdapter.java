/*
 * Lists a shop's offers on the pay-the-bill screen by their content text and marks the chosen row.
 * Both setters redraw at once.
 */
package com.landarex.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.type.OnePayShop;

import java.util.ArrayList;

/**
 * The shop's offers on the pay-the-bill screen; the chosen one is marked.
 */
public class OnePayYouHuiListAdapter extends BaseAdapter {
	private final RestaurantOnePayActivity activity;
	private ArrayList<OnePayShop.OPs> items = new ArrayList<OnePayShop.OPs>();
	/**
	 * -1 marks no row until one is chosen.
	 */
	private int selectedItem = -1;

	public OnePayYouHuiListAdapter(RestaurantOnePayActivity activity) {
		this.activity = activity;
	}

	public void setDataChange(ArrayList<OnePayShop.OPs> items) {
		// A null list becomes an empty one, so getCount returns 0 rather than failing.
		this.items = items == null ? new ArrayList<OnePayShop.OPs>() : items;
		notifyDataSetChanged();
	}

	public void setSelectedItem(int position) {
		selectedItem = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated with a null parent, so layout params from the XML root are not
		// applied. A recycled row is reused as it is.
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.list_item_onepay_youhui, null);
		((TextView) view.findViewById(R.id.youhui_content)).setText(items.get(position).content);
		// Only the mark's selected state changes from row to row.
		view.findViewById(R.id.youhui_mark).setSelected(position == selectedItem);
		return view;
	}
}
