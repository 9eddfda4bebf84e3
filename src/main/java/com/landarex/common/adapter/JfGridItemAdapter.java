/*
 * Fills the points-mall goods grid: setDataChange replaces the list and redraws, and getView
 * reuses cells through a holder kept in the view's tag, filling picture, name, points and cash
 * price of the good at that position.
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
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JfGridViewHolder;

/**
 * The goods grid of the points-mall home: picture, name, points and cash price.
 */
public class JfGridItemAdapter extends BaseAdapter {
	private final Context context;
	private List<Jf_Sp> goods = new ArrayList<Jf_Sp>();

	public JfGridItemAdapter(Context context) {
		this.context = context;
	}

	public void setDataChange(List<Jf_Sp> goods) {
		// The list is stored as given and must not be null, since getCount reads its size
		// directly.
		this.goods = goods;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JfGridViewHolder holder;
		// A cell is inflated only when none is offered for reuse; its four child views are found
		// once and cached in the holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.jf_gridview_item, parent, false);
			holder = new JfGridViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.grid_icon);
			holder.title = (TextView) convertView.findViewById(R.id.grid_title);
			holder.price = (TextView) convertView.findViewById(R.id.grid_price);
			holder.count = (TextView) convertView.findViewById(R.id.grid_count);
			convertView.setTag(holder);
		} else {
			holder = (JfGridViewHolder) convertView.getTag();
		}
		Jf_Sp good = goods.get(position);
		AsyncImageUtils.setImage(holder.icon, good.getPic(), R.drawable.icon_null);
		holder.title.setText(good.getName());
		// Points and price are printed as the model gives them, so 200 shows "200积分" and 9.9 shows
		// "9.9元".
		holder.count.setText(good.getIntegral() + "积分");
		holder.price.setText(good.getPrice() + "元");
		return convertView;
	}
}
