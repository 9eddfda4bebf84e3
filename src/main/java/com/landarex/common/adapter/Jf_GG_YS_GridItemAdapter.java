/*
 * Fills a grid of text chips from a list of strings and marks at most one as chosen. setDataChange
 * swaps the list and redraws, but setSelectedItem only stores the index, so the caller must ask
 * for the redraw itself.
 */
package com.landarex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour or size chips of a goods; the selected one is marked.
 */
public class Jf_GG_YS_GridItemAdapter extends BaseAdapter {
	private final Context context;
	private List<String> items = new ArrayList<String>();
	/**
	 * -1 matches no position, so no chip is marked at first.
	 */
	private int selectedItem = -1;

	public Jf_GG_YS_GridItemAdapter(Context context) {
		this.context = context;
	}

	public void setDataChange(List<String> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setSelectedItem(int selectedItem) {
		this.selectedItem = selectedItem;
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
		TextView chip = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.jf_gg_ys_item, parent, false));
		chip.setText(items.get(position));
		// Both the state and the background are set on every call because a recycled chip keeps
		// the look of the row it last showed.
		chip.setSelected(position == selectedItem);
		chip.setBackgroundResource(position == selectedItem ? R.drawable.jf_select_bt_yes : R.drawable.jf_select_bt_no);
		return chip;
	}
}
